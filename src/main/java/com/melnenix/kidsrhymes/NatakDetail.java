/*
 * One part of a rhyme: the video id put into the vnd.youtube link, and the part number shown after
 * the rhyme name.
 */
package com.melnenix.kidsrhymes;

public class NatakDetail {
	private String natakID;
	private int partNo;

	public NatakDetail() { }
	
	public NatakDetail(String natakID, int partNo) {
		super();
		this.natakID = natakID;
		this.partNo = partNo;
	}

	public String getNatakID() {
		return natakID;
	}

	public void setNatakID(String natakID) {
		this.natakID = natakID;
	}

	public int getPartNo() {
		return partNo;
	}

	public void setPartNo(int partNo) {
		this.partNo = partNo;
	}

}
