/*
 * Declares an IOException subtype that has only the implicit no-argument constructor, so it
 * carries no message.
 */
package com.garvevo.mylapp.http.encryption;

import java.io.IOException;

public class CEStreamExhausted extends IOException {
}
