/*
 * Serializable city record holding an index, a name, a namePY value and a city id; equality
 * compares names only, and the id getter substitutes a fixed default when none is set.
 */
package com.garvevo.mylapp.model;

import android.text.TextUtils;

import java.io.Serializable;

public class CityBean implements Serializable
{
	private String index;
	private String name;
	private String namePY;
	private String city_id;
	
	public CityBean()
	{
		super();
	}
	
	public CityBean(String name)
	{
		super();
		this.name = name;
	}

	public String getIndex()
	{
		return index;
	}

	public void setIndex(String index)
	{
		this.index = index;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getNamePY()
	{
		return namePY;
	}

	public void setNamePY(String namePY)
	{
		this.namePY = namePY;
	}

	@Override
	public String toString()
	{
		return "CityBean{index='" + index + "', name='" + name + "', namePY='" + namePY + "'}";
	}

	@Override
	public boolean equals(Object o)
	{
		// Two CityBeans are equal when their names match by String.equals, so index, namePY and
		// city_id are ignored; this.name must be set before comparing.
		if (o instanceof CityBean)
		{
			CityBean c = (CityBean) o;
			return name.equals(c.getName());
		} else
		{
			// Object.equals compares identity, and an argument that is not a CityBean cannot be
			// this object, so this branch returns false.
			return super.equals(o);
		}
	}

	// 未设置城市ID时使用默认值
	public String getCity_id() {
		// TextUtils.isEmpty treats both null and "" as unset, so after setCity_id("") the getter
		// still returns "1751".
		return TextUtils.isEmpty(city_id) ? "1751" : city_id;
	}

	public void setCity_id(String city_id) {
		this.city_id = city_id;
	}
}
