/*
 * Holds a cdItemgrp and an nmItemgrp string. It can be built empty and filled through setters, or
 * filled in one step by the two-argument constructor.
 */
package kr.ixriren.barcode.icubebarcode_pda.commoncode;

public class IUB046DT_res {
	
	private String cdItemgrp;
	private String nmItemgrp;
	
	/**
	 * Both fields remain null until their setters run.
	 */
	public IUB046DT_res() {
		
	}
	
	public IUB046DT_res(String cdItemgrp, String nmItemgrp) {
		super();
		this.cdItemgrp = cdItemgrp;
		this.nmItemgrp = nmItemgrp;
	}
	
	public String getCdItemgrp() {
		return cdItemgrp;
	}
	
	public void setCdItemgrp(String cdItemgrp) {
		this.cdItemgrp = cdItemgrp;
	}
	
	public String getNmItemgrp() {
		return nmItemgrp;
	}
	
	public void setNmItemgrp(String nmItemgrp) {
		this.nmItemgrp = nmItemgrp;
	}
	
}
