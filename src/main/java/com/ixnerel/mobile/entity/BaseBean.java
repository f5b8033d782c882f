/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.ixnerel.mobile.entity;

public class BaseBean {
}
