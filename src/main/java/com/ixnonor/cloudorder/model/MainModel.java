/*
 * Declares an empty model class with no fields or methods.
 */
package com.ixnonor.cloudorder.model;

public class MainModel {
}
