/*
 * An empty public class with no fields or methods of its own.
 */
package com.zaltabex.module_host;

public class BaseTabAdapter {
}
