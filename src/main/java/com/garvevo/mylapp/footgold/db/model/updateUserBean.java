/*
 * Empty Serializable type with no fields or methods, carrying no data.
 */
package com.garvevo.mylapp.footgold.db.model;

import java.io.Serializable;

public class updateUserBean implements Serializable {
}
