/*
 * Integer ids for the bindable names used by data binding, counted from zero.
 */
package com.valreno.freetarot;

public class BR {
  public static final int _all = 0;

  public static final int includingz = 1;

  public static final int includus = 2;

  public static final int onClickClass = 3;
}
