// Stand-in for the maker's base library com.taldatec.mobolibrary (not served): written from the app's calls
// (the failure handed to ResultResponseHandler.onResultFailure; the app reads getMessage()).
package com.taldatec.mobolibrary.model;

public class Errorinfo {
    private final String message;

    public Errorinfo(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
