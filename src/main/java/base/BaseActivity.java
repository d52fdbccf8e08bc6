package base;

import j.h_2;

/**
 * Base of the app's screens: an AppCompat-style activity.
 */
public class BaseActivity extends h_2 {
}
