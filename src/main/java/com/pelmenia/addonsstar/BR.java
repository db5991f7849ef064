package com.pelmenia.addonsstar;

/**
 * Ids of the bindable variables, as the data-binding classes use them.
 */
public class BR {
  public static final int _all = 0;

  public static final int entity = 1;

  public static final int isLoading = 2;

  public static final int modViewModel = 3;

  public static final int settingsText = 4;
}
