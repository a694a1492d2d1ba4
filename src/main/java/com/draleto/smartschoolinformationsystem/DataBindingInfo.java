/*
 * Declares an empty public class with no fields or methods.
 */
package com.draleto.smartschoolinformationsystem;

public class DataBindingInfo {
}
