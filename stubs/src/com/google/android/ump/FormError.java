// Stand-in for Google's User Messaging Platform FormError: a consent update or form error (the
// stand-in never fails, so none is ever made).
package com.google.android.ump;

public class FormError {
}
