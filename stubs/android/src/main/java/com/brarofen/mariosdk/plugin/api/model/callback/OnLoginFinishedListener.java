package com.brarofen.mariosdk.plugin.api.model.callback;

/**
 * Stand-in for the wdj channel plugin's login-finished callback (a vendor API no registry serves);
 * the SDK only keeps the game's instance.
 */
public interface OnLoginFinishedListener {
}
