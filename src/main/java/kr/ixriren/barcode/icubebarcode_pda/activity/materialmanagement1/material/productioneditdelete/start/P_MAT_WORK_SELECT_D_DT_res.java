/*
 * Holds one row of work and material-movement data as twenty-three string fields. These cover work
 * and move numbers and sequences, move quantity, item code, name and description, LOT, serial flag
 * and code, source and destination warehouse and location codes and names, and management number
 * and project. The data adapter shows the sequence, item code, item name, LOT, serial code and
 * quantity, while the header adapter only needs the list's length. An instance is either built
 * empty and filled through setters, or built in one call with every field.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.material.productioneditdelete.start;

public class P_MAT_WORK_SELECT_D_DT_res {

    // 생산작업번호
    private String workNb;

    // 생산작업순번
    private String workSq;

    // 자재이동번호
    private String moveNb;

    // 자재이동순번
    private String moveSq;

    // 이동수량
    private String moveQt;

    // 품번
    private String itemCd;
    
    // 품명
    private String itemNm;
    
    // 품명(규격)
    private String itemDc;

    // LOT 번호
    private String lotNb;

    // 시리얼 여부
    private String serialYn;

    // 시리얼 코드
    private String serialCd;

    // 출고 창고코드
    private String fWhCd;

    // 출고 창고명
    private String fWhNm;

    // 출고 로케이션 코드
    private String fLcCd;

    // 출고 로케이션 명
    private String fLcNm;

    // 입고 창고 코드
    private String tWhCd;

    // 입고 창고 명
    private String tWhNm;

    // 입고 로케이션 코드
    private String tLcCd;

    // 입고 로케이션 명
    private String tLcNm;

    // 관리번호 코드
    private String mgmtCd;

    // 관리번호 명
    private String mgmtNm;
    
    // PROJECT 코드
    private String pjtCd;
    
    // PROJECT 명
    private String pjtNm;

    /**
     * Leaves every field null, so any getter read before its setter returns null, including the
     * six values the data adapter passes to setText and Common.setSessionDecimal.
     */
    public P_MAT_WORK_SELECT_D_DT_res() {

    }

    /**
     * All twenty-three parameters are Strings taken by position, so swapping two of them still
     * compiles. The order is: work number, work sequence, move number, move sequence, move
     * quantity, item code, item name, item description, LOT, serial flag, serial code. Then come
     * the from-warehouse, from-location, to-warehouse and to-location code/name pairs, then the
     * management and project code/name pairs. For example, the fifth argument becomes moveQt,
     * which the data adapter shows in its sixth column.
     */
    public P_MAT_WORK_SELECT_D_DT_res(
            String _workNb
            , String _workSq
            , String _moveNb
            , String _moveSq
            , String _moveQt
            , String _itemCd
            , String _itemNm
            , String _itemDc
            , String _lotNb
            , String _serialYn
            , String _serialCd
            , String _fWhCd
            , String _fWhNm
            , String _fLcCd
            , String _fLcNm
            , String _tWhCd
            , String _tWhNm
            , String _tLcCd
            , String _tLcNm
            , String _mgmtCd
            , String _mgmtNm
            , String _pjtCd
            , String _pjtNm
    ) {
        this.workNb = _workNb;
        this.workSq = _workSq;
        this.moveNb = _moveNb;
        this.moveSq = _moveSq;
        this.moveQt = _moveQt;
        this.itemCd = _itemCd;
        this.itemNm = _itemNm;
        this.itemDc = _itemDc;
        this.lotNb = _lotNb;
        this.serialYn = _serialYn;
        this.serialCd = _serialCd;
        this.fWhCd = _fWhCd;
        this.fWhNm = _fWhNm;
        this.fLcCd = _fLcCd;
        this.fLcNm = _fLcNm;
        this.tWhCd = _tWhCd;
        this.tWhNm = _tWhNm;
        this.tLcCd = _tLcCd;
        this.tLcNm = _tLcNm;
        this.mgmtCd = _mgmtCd;
        this.mgmtNm = _mgmtNm;
        this.pjtCd = _pjtCd;
        this.pjtNm = _pjtNm;
    }

    // 생산작업번호
    public String getWorkNb() {
        return workNb;
    }
    public void setWorkNb(String workNb) {
        this.workNb = workNb;
    }

    // 생산작업순번
    public String getWorkSq() {
        return workSq;
    }
    public void setWorkSq(String workSq) {
        this.workSq = workSq;
    }

    // 자재이동번호
    public String getMoveNb() {
        return moveNb;
    }
    public void setMoveNb(String moveNb) {
        this.moveNb = moveNb;
    }

    // 자재이동순번
    public String getMoveSq() {
        return moveSq;
    }
    public void setMoveSq(String moveSq) {
        this.moveSq = moveSq;
    }

    // 이동수량
    public String getMoveQt() {
        return moveQt;
    }
    public void setMoveQt(String moveQt) {
        this.moveQt = moveQt;
    }

    // 품번
    public String getItemCd() {
        return itemCd;
    }
    public void setItemCd(String itemCd) {this.itemCd = itemCd;}
    
    // 품명
    public String getItemNm() {
        return itemNm;
    }
    public void setItemNm(String itemNm) {
        this.itemNm = itemNm;
    }
    
    // 품명(규격)
    public String getItemDc() {return itemDc;}
    public void setItemDc(String itemDc) {this.itemDc = itemDc;}

    // LOT 번호
    public String getLotNb() {
        return lotNb;
    }
    public void setLotNb(String lotNb) {
        this.lotNb = lotNb;
    }

    // 시리얼 여부
    public String getSerialYn() {
        return serialYn;
    }
    public void setSerialYn(String serialYn) {
        this.serialYn = serialYn;
    }

    // 시리얼 코드
    public String getSerialCd() {
        return serialCd;
    }
    public void setSerialCd(String serialCd) {
        this.serialCd = serialCd;
    }

    // 출고 창고코드
    public String getfWhCd() {
        return fWhCd;
    }
    public void setfWhCd(String fWhCd) {
        this.fWhCd = fWhCd;
    }

    // 출고 창고명
    public String getfWhNm() {
        return fWhNm;
    }
    public void setfWhNm(String fWhNm) {
        this.fWhNm = fWhNm;
    }

    // 출고 로케이션 코드
    public String getfLcCd() {
        return fLcCd;
    }
    public void setfLcCd(String fLcCd) {
        this.fLcCd = fLcCd;
    }

    // 출고 로케이션 명
    public String getfLcNm() {
        return fLcNm;
    }
    public void setfLcNm(String fLcNm) {
        this.fLcNm = fLcNm;
    }

    // 입고 창고 코드
    public String gettWhCd() {
        return tWhCd;
    }
    public void settWhCd(String tWhCd) {
        this.tWhCd = tWhCd;
    }

    // 입고 창고 명
    public String gettWhNm() {
        return tWhNm;
    }
    public void settWhNm(String tWhNm) {
        this.tWhNm = tWhNm;
    }

    // 입고 로케이션 코드
    public String gettLcCd() {
        return tLcCd;
    }
    public void settLcCd(String tLcCd) {
        this.tLcCd = tLcCd;
    }

    // 입고 로케이션 명
    public String gettLcNm() {
        return tLcNm;
    }
    public void settLcNm(String tLcNm) {
        this.tLcNm = tLcNm;
    }

    // 관리번호 코드
    public String getMgmtCd() {return mgmtCd;}
    public void setMgmtCd(String mgmtCd) {this.mgmtCd = mgmtCd;}

    // 관리번호 명
    public String getMgmtNm() {return mgmtNm;}
    public void setMgmtNm(String mgmtNm) {this.mgmtNm = mgmtNm;}

    // PROJECT 코드
    public String getPjtCd() {return pjtCd;}
    public void setPjtCd(String pjtCd) {this.pjtCd = pjtCd;}

    // PROJECT 명
    public String getPjtNm() {return pjtNm;}
    public void setPjtNm(String pjtNm) {this.pjtNm = pjtNm;}
}
