/*
 * Pairs a rhyme name with its list of parts; the no-argument and name-only constructors leave the
 * parts list null until setNataks is called.
 */
package com.melnenix.kidsrhymes;

import java.util.List;

public class Natak {
	private String natakName;
	private List<NatakDetail> nataks;

	public Natak() { }
	
	public Natak(String natakName) {
		super();
		this.natakName = natakName;
	}
	
	public Natak(String natakName, List<NatakDetail> nataks) {
		super();
		this.natakName = natakName;
		this.nataks = nataks;
	}

	public String getNatakName() {
		return natakName;
	}

	public void setNatakName(String natakName) {
		this.natakName = natakName;
	}

	public List<NatakDetail> getNataks() {
		return nataks;
	}

	public void setNataks(List<NatakDetail> nataks) {
		this.nataks = nataks;
	}
}
