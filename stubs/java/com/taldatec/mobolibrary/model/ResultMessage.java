// Stand-in for the maker's base library com.taldatec.mobolibrary (not served): written from the app's calls
// (the StepGold parsers name ResultMessage<X> as the type of a whole reply: success flag, message, result list).
package com.taldatec.mobolibrary.model;

import java.util.List;

public class ResultMessage<T> {
    private boolean success;
    private String message;
    private List<T> result;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<T> getResult() {
        return result;
    }
}
