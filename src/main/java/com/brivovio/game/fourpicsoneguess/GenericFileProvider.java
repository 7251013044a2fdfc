/*
 * Subclasses FileProvider with no added behavior, giving the app a distinct provider class.
 */
package com.brivovio.game.fourpicsoneguess;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {

}
