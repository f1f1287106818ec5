package com.garvevo.mylapp.http.encryption;

import java.io.IOException;

/**
 * Signals malformed input. As an IOException, it is also caught by any handler for IOException.
 */
public class CEFormatException extends IOException {

  /**
   * Constructs a <code>CEFormatException</code> with the specified
   * detail.
   *
   * @param  s   the detail
   */
  public CEFormatException (String s) {
    super (s);
  }
}
