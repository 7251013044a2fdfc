// Stand-in for the in-app billing library's record of a purchase: it carries nothing here.
package com.anjlab.android.iab.v3;

public class TransactionDetails {
}
