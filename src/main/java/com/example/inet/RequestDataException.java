package com.example.inet;

/**
 * 
 * Berfungsi untuk menangani request yang berisi data yang tidak benar
 *
 */
public class RequestDataException extends Exception {

  private static final long serialVersionUID = 1L;

  /**
   * Checked exception, so callers of the send methods must catch or declare it.
   */
  public RequestDataException() {
    super();
  }

  public RequestDataException(String message) {
    super(message);
  }

}
