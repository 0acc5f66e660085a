/*
 * Carries one organization data set: a last-work timestamp string and four lists of company,
 * employee, profile and part entries. The constructor fills every field through the matching
 * setters. Each setter stores the given list reference as is, so a caller that keeps a list and
 * later changes it also changes what the getters return. Null arguments are accepted and come back
 * as null.
 */
package kr.ixriren.barcode.icubebarcode_pda.function.filedownload.org;

import java.util.ArrayList;

/**
 * 조직정보 문서 <br>
 */
public class ORGDT {
	private String lastDt; 						// 최종작업일시
	private ArrayList<ORGDT_compDT> comp; 		// 회사정보코드
	private ArrayList<ORGDT_employeeDT> employee; 	// 사원정보코드
	private ArrayList<ORGDT_profileDT> profile; 	//파일문서정보
	private ArrayList<ORGDT_partDT> part; 		//파일동기화 작업코드
	
	public ORGDT(String lastDt, ArrayList<ORGDT_compDT> comp, ArrayList<ORGDT_employeeDT> employee,
						ArrayList<ORGDT_profileDT> profile, ArrayList<ORGDT_partDT> part) {
		
		setLastDt(lastDt);
		setComp(comp);
		setEmployee(employee);
		setProfile(profile);
		setPart(part);
	}
	
	public ArrayList<ORGDT_profileDT> getProfile() {
		return profile;
	}

	public void setProfile(ArrayList<ORGDT_profileDT> profile) {
		this.profile = profile;
	}

	public ArrayList<ORGDT_partDT> getPart() {
		return part;
	}

	public void setPart(ArrayList<ORGDT_partDT> part) {
		this.part = part;
	}	
	
	public String getLastDt() {
		return lastDt;
	}

	public void setLastDt(String lastDt) {
		this.lastDt = lastDt;
	}
	
	public ArrayList<ORGDT_compDT> getComp() {
		return comp;
	}
	
	public void setComp(ArrayList<ORGDT_compDT> comp) {
		this.comp = comp;
	}
	
	public ArrayList<ORGDT_employeeDT> getEmployee() {
		return employee;
	}

	public void setEmployee(ArrayList<ORGDT_employeeDT> employee) {
		this.employee = employee;
	}	
}
