/*
 * Declares DefaultViewPagerAdapter, a public class that has no fields or methods.
 */
package com.zaltabex.libbasecoreui.adapter;

public class DefaultViewPagerAdapter {
}
