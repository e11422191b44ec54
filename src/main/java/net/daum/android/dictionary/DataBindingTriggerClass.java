package net.daum.android.dictionary;

/**
 * A class to force DataBinding creation.
 */
public class DataBindingTriggerClass {
}
