/*
 * Stand-in for me.jessyan.autosize.internal.CustomAdapt (the "AndroidAutoSize" library), which no
 * package registry reachable here serves. Only the interface an activity implements; without the
 * library nothing reads it, so screens keep the platform's own density.
 */
package me.jessyan.autosize.internal;

public interface CustomAdapt {

    boolean isBaseOnWidth();

    float getSizeInDp();
}
