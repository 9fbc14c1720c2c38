/*
 * Declares a class with no fields, methods or behaviour of its own.
 */
package com.zalrelin.footballleague.english2013;

public class PrefsFragment {
}
