/*
 * Holds a fixed list of uppercase words plus some string constants. Callers create an instance and
 * call returnlist, which fills that instance's public correctWord list and returns the same list,
 * so the word at a given position is read by index. The words stay in insertion order, with no
 * sorting or checks.
 */
package com.brivovio.game.fourpicsoneguess;

import java.util.ArrayList;

public class Data {
    public static final String LICENSE_KEY = "YOUR_LICENSE_KEY";
    public static final String MERCHANT_ID = "YOUR_MERCHANT_ID";
    /**
     * Each of these five values is the same text as its constant name; for example, coins350 holds
     * "coins350".
     */
    public static final String coins10000 = "coins10000";
    public static final String coins2000 = "coins2000";
    public static final String coins350 = "coins350";
    public static final String coins4500 = "coins4500";
    public static final String coins750 = "coins750";
    /**
     * Unlike the coin constants, this one's value, "premium", differs from its name, so code that
     * matches on the stored text must use the value.
     */
    public static final String premiumversion = "premium";
    /**
     * Starts empty for each new instance and is public and mutable. returnlist hands back this
     * same object, so changes made through any reference, including later returnlist calls, show
     * up in all of them.
     */
    public ArrayList<String> correctWord=new ArrayList<String>();



    /**
     * Appends all 298 words on every call, so a second call on the same instance leaves 596
     * entries and index 298 repeats "HIT".
     */
    public ArrayList<String> returnlist(){

        // This word is at index 0 even though it is tagged 1, so each word's index is one less
        // than its one-based count; the eighteenth word, GERMANY, is at index 17.
        correctWord.add("HIT");//1
        correctWord.add("NEW");
        correctWord.add("SOFT");
        correctWord.add("BUD");
        correctWord.add("CHEST");
        correctWord.add("SIGN");
        correctWord.add("TUG");
        correctWord.add("PIT");
        correctWord.add("DRY");
        correctWord.add("HARD");
        correctWord.add("BEANS");
        correctWord.add("FATHER");
        correctWord.add("DRIVER");
        correctWord.add("GEOMETRY");
        correctWord.add("ENCHANTED");
        correctWord.add("CAPITAL");
        correctWord.add("BELLOWS");
        correctWord.add("GERMANY");

        // Indices 18 to 27, ISLAND through OAK. Every word in the list is uppercase letters only,
        // three to nine letters long.
        correctWord.add("ISLAND");
        correctWord.add("REACTION");
        correctWord.add("TRIP");
        correctWord.add("BRIDGE");
        correctWord.add("ACTIVIST");
        correctWord.add("SCAVENGE");
        correctWord.add("CONDITION");
        correctWord.add("JACKKNIFE");
        correctWord.add("FAST");
        correctWord.add("OAK");

        // Indices 28 to 36. HANDSTAND, at 32, is the longest word here at nine letters.
        correctWord.add("ADDRESS");
        correctWord.add("DAM");
        correctWord.add("FLY");
        correctWord.add("DATE");
        correctWord.add("HANDSTAND");
        correctWord.add("PLAY");
        correctWord.add("SOUVENIR");
        correctWord.add("MIX");
        correctWord.add("TIE");


        // Indices 37 to 45, ZOMBIE through CODE, with HARMONICA at 44.
        correctWord.add("ZOMBIE");
        correctWord.add("BIT");
        correctWord.add("COLLECT");
        correctWord.add("RAT");
        correctWord.add("EAR");
        correctWord.add("JUMP");
        correctWord.add("LEAN");
        correctWord.add("HARMONICA");
        correctWord.add("CODE");

        // Indices 46 to 54. This group ends with three nine-letter words at 52, 53 and 54.
        correctWord.add("EYELASHES");
        correctWord.add("BLACK");
        correctWord.add("FALL");
        correctWord.add("CRY");
        correctWord.add("SPIRAL");
        correctWord.add("NEGATIVE");
        correctWord.add("CASTANETS");
        correctWord.add("ADVENTURE");
        correctWord.add("POLLUTION");

        // Indices 55 to 63. Compound words such as HIPHOP and HIGHRISE are stored with no hyphen
        // or space, so they are six and eight letters long.
        correctWord.add("HIPHOP");
        correctWord.add("WET");
        correctWord.add("DISHCLOTH");
        correctWord.add("MOW");
        correctWord.add("CAMPAIGN");
        correctWord.add("BOWLING");
        correctWord.add("HIGHRISE");
        correctWord.add("BOX");
        correctWord.add("MARMALADE");

        // Indices 64 to 72, CHECKMATE through HOP.
        correctWord.add("CHECKMATE");
        correctWord.add("BILL");
        correctWord.add("GYM");
        correctWord.add("BALANCE");
        correctWord.add("CAR");
        correctWord.add("COSTUME");
        correctWord.add("EGG");
        correctWord.add("CAN");
        correctWord.add("HOP");

        // Indices 73 to 81. BED is at 73, and MASCULINE ends the group at 81.
        correctWord.add("BED");
        correctWord.add("WINTER");
        correctWord.add("CREDIT");
        correctWord.add("DOWN");
        correctWord.add("DIRTY");
        correctWord.add("STAR");
        correctWord.add("FISH");
        correctWord.add("GUM");
        correctWord.add("MASCULINE");

        // Indices 82 to 91, ten entries from FUR to HERO.
        correctWord.add("FUR");
        correctWord.add("HEAVY");
        correctWord.add("LONG");
        correctWord.add("ARM");
        correctWord.add("CHARGE");
        correctWord.add("CULTIVATE");
        correctWord.add("INK");
        correctWord.add("EAVESDROP");
        correctWord.add("PRECIOUS");
        correctWord.add("HERO");

        // Indices 92 to 100. Index 100, the hundred-and-first word, is TIP.
        correctWord.add("FULL");
        correctWord.add("CARD");
        correctWord.add("RED");
        correctWord.add("BUTTERFLY");
        correctWord.add("OPPONENTS");
        correctWord.add("CHAIR");
        correctWord.add("ABANDONED");
        correctWord.add("BELLYACHE");
        correctWord.add("TIP");

        // Indices 101 to 109, VACATION through POP.
        correctWord.add("VACATION");
        correctWord.add("TRAFFIC");
        correctWord.add("DALMATION");
        correctWord.add("SNORE");
        correctWord.add("GESTURE");
        correctWord.add("BURNOUT");
        correctWord.add("AIRPORT");
        correctWord.add("WINE");
        correctWord.add("POP");

        // Indices 110 to 118, PLENTY through HUG.
        correctWord.add("PLENTY");
        correctWord.add("POLE");
        correctWord.add("SKY");
        correctWord.add("ACCORDION");
        correctWord.add("ROB");
        correctWord.add("END");
        correctWord.add("VOWELS");
        correctWord.add("OLD");
        correctWord.add("HUG");

        // Indices 119 to 127, HOT through TANGERINE.
        correctWord.add("HOT");
        correctWord.add("INDICATE");
        correctWord.add("TAP");
        correctWord.add("REPAIR");
        correctWord.add("SAUSAGE");
        correctWord.add("WHITE");
        correctWord.add("POT");
        correctWord.add("GAMBLING");
        correctWord.add("TANGERINE");

        // Indices 128 to 136, CRANE through CHILDREN.
        correctWord.add("CRANE");
        correctWord.add("MORNING");
        correctWord.add("SCREEN");
        correctWord.add("COOL");
        correctWord.add("RAM");
        correctWord.add("LUCK");
        correctWord.add("BOY");
        correctWord.add("SPORTS");
        correctWord.add("CHILDREN");

        // Indices 137 to 146, ten entries ending with PAY.
        correctWord.add("BIG");
        correctWord.add("FEROCIOUS");
        correctWord.add("CHOICE");
        correctWord.add("BLUE");
        correctWord.add("DRINK");
        correctWord.add("PAD");
        correctWord.add("VAMPIRE");
        correctWord.add("BLUBBER");
        correctWord.add("MONITOR");
        correctWord.add("PAY");

        // Indices 147 to 155, ASSEMBLE through COUPLE.
        correctWord.add("ASSEMBLE");
        correctWord.add("NAP");
        correctWord.add("CUT");
        correctWord.add("CONVERSE");
        correctWord.add("TEAR");
        correctWord.add("SQUARE");
        correctWord.add("ACE");
        correctWord.add("RAW");
        correctWord.add("COUPLE");

        // Indices 156 to 165, FAIRYTALE through TRAIN.
        correctWord.add("FAIRYTALE");
        correctWord.add("BOOK");
        correctWord.add("SOUR");
        correctWord.add("ANIMALS");
        correctWord.add("CHAMELEON");
        correctWord.add("BOOKMARK");
        correctWord.add("FIT");
        correctWord.add("HIPPIE");
        correctWord.add("CATCH");
        correctWord.add("TRAIN");


        // One unbroken run of fifty entries, indices 166 to 215: DEGREE is at 166, WINDOW at 174
        // and SWEET at 215.
        correctWord.add("DEGREE");
        correctWord.add("PIE");
        correctWord.add("SUMMER");
        correctWord.add("BRAIN");
        correctWord.add("EXHAUSTED");
        correctWord.add("BUBBLEGUM");
        correctWord.add("LANGUAGE");
        correctWord.add("POLITICS");
        correctWord.add("WINDOW");
        correctWord.add("RIGHT");
        correctWord.add("POD");
        correctWord.add("ROCK");
        correctWord.add("ART");
        correctWord.add("ENTRANCE");
        correctWord.add("LIGHT");
        correctWord.add("PRIVATE");
        correctWord.add("CAPTURE");
        correctWord.add("FRANCE");
        correctWord.add("SWEETEN");
        correctWord.add("BITTER");
        correctWord.add("ZIP");
        correctWord.add("WEATHER");
        correctWord.add("SINK");
        correctWord.add("COUNTER");
        // FRUIT is at index 190, partway through the fifty-entry run.
        correctWord.add("FRUIT");
        correctWord.add("GRIMACE");
        correctWord.add("TIN");
        correctWord.add("BARREL");
        correctWord.add("ANCHOVIES");
        correctWord.add("CHAIRLIFT");
        correctWord.add("CARRIER");
        correctWord.add("YELLOW");
        correctWord.add("PASSENGER");
        correctWord.add("LETTER");
        correctWord.add("MINUTE");
        correctWord.add("HOME");
        correctWord.add("ICE");
        correctWord.add("ELEMENTS");
        correctWord.add("BAR");
        correctWord.add("SEASON");
        correctWord.add("TRANSFER");
        correctWord.add("XYLOPHONE");
        correctWord.add("PUSH");
        correctWord.add("POUND");
        correctWord.add("DIP");
        correctWord.add("CHARM");
        correctWord.add("HAT");
        correctWord.add("FAT");
        correctWord.add("RECEIVER");
        correctWord.add("SWEET");

        // Indices 216 to 225, PAIR through USA.
        correctWord.add("PAIR");
        correctWord.add("OCCASION");
        correctWord.add("AID");
        correctWord.add("WAVE");
        correctWord.add("PLAYER");
        correctWord.add("GHOST");
        correctWord.add("CUP");
        correctWord.add("PILOT");
        correctWord.add("POISON");
        correctWord.add("USA");

        // Indices 226 to 238, thirteen entries from MAT to OVERKILL.
        correctWord.add("MAT");
        correctWord.add("TRUNK");
        correctWord.add("DIVING");
        correctWord.add("TAG");
        correctWord.add("HEARTACHE");
        correctWord.add("HYPNOTIZE");
        correctWord.add("PARK");
        correctWord.add("STRONG");
        correctWord.add("RICH");
        correctWord.add("SECURITY");
        correctWord.add("KEY");
        correctWord.add("BAT");
        correctWord.add("OVERKILL");

        // Indices 239 to 244, POWDER through MOTHER.
        correctWord.add("POWDER");
        correctWord.add("ROW");
        correctWord.add("BALL");
        correctWord.add("PRODUCE");
        correctWord.add("SERVICE");
        correctWord.add("MOTHER");


        // Indices 245 to 247, a group of only three entries.
        correctWord.add("HONEYCOMB");
        correctWord.add("KISS");
        correctWord.add("CLUTCH");

        // Indices 248 to 255, CONFLICT through FAN.
        correctWord.add("CONFLICT");
        correctWord.add("BOW");
        correctWord.add("PERFORM");
        correctWord.add("MEDITATE");
        correctWord.add("LAW");
        correctWord.add("BASS");
        correctWord.add("SET");
        correctWord.add("FAN");

        // Indices 256 to 266. EMO, at 256, is one of the three-letter words.
        correctWord.add("EMO");
        correctWord.add("PET");
        correctWord.add("PRESENT");
        correctWord.add("BUILDING");
        correctWord.add("PARTY");
        correctWord.add("VACUUM");
        correctWord.add("IRRITATED");
        correctWord.add("STINK");
        correctWord.add("SEW");
        correctWord.add("RECORD");
        correctWord.add("STRIKE");

        // Indices 267 to 273, GROTESQUE through DISMISSED.
        correctWord.add("GROTESQUE");
        correctWord.add("AIM");
        correctWord.add("DIGNIFIED");
        correctWord.add("SAD");
        correctWord.add("COURSE");
        correctWord.add("BICYCLE");
        correctWord.add("DISMISSED");

        // Indices 274 to 282, CHANGE through NARROW.
        correctWord.add("CHANGE");
        correctWord.add("EFFECTS");
        correctWord.add("OIL");
        correctWord.add("LEAVES");
        correctWord.add("CAT");
        correctWord.add("HEADSTAND");
        correctWord.add("DYE");
        correctWord.add("HIGH");
        correctWord.add("NARROW");

        // Indices 283 to 291, GREEN through PULL.
        correctWord.add("GREEN");
        correctWord.add("COLD");
        correctWord.add("GIFT");
        correctWord.add("WATER");
        correctWord.add("DICTATE");
        correctWord.add("PINK");
        correctWord.add("AMP");
        correctWord.add("MONARCH");
        correctWord.add("PULL");

        // Indices 292 to 297. SWORD, at 297, is the last index after a single call.
        correctWord.add("CLOTHES");
        correctWord.add("NET");
        correctWord.add("JOY");
        correctWord.add("DIG");
        correctWord.add("MOUTHWASH");
        correctWord.add("SWORD");


        // Returns the field itself, so the caller and this instance share one list, and its size
        // grows with each returnlist call on this instance.
        return correctWord;

    }
}
