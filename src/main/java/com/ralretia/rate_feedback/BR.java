package com.ralretia.rate_feedback;

/**
 * Variable ids for data binding in this module. The values equal the app's BR ids of the same
 * names, as the data-binding compiler makes them when it builds the app.
 */
public class BR {
  public static final int _all = 0;

  /**
   * Keep equal to the app's id, because InnerBrLookup maps this number back to its name.
   */
  public static final int isSelect = 27;

  public static final int title = 60;
}
