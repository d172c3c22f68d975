// Stand-in for AutoSize's Subunits.
package me.jessyan.autosize.unit;

/**
 * Only MM here; AutoSize also has NONE, PT and IN.
 */
public enum Subunits { MM }
