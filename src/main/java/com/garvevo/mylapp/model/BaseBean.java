/*
 * Generic serializable envelope that holds status strings and a typed data payload; toString shows
 * RESULT, MESSAGE and data but leaves out the lowercase result and info fields.
 */
package com.garvevo.mylapp.model;

import java.io.Serializable;

public class BaseBean<T> implements Serializable
{
	private static final long serialVersionUID = -4002905238426179518L;

    public String RESULT = "";
    public String result = "";
	public String MESSAGE = "";
	public String info = "";
	public T  data;
    @Override
    public String toString() {
        return "BaseBean{" +
                "RESULT='" + RESULT + '\'' +
                ", MESSAGE='" + MESSAGE + '\'' +
                ", data=" + data +
                '}';
    }
}
