// Stand-in for the UMP consent SDK (not served here): an error from the consent flow.
package com.google.android.ump;

public class FormError {
}
