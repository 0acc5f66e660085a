-- C_BAR055 of the stand-in for the ERP mobile server (production result registration): a new result of today of
-- itemCd / itemQt with its lot, serial, project and management item into place class baselocFg, warehouse
-- baselocCd and location locCd, and the materials its bill of materials uses for that quantity, taken from
-- bomBaselocFg / bomBaselocCd / bomLocCd (blank: the result's own place).
INSERT INTO pda_result (co_cd, work_nb, work_dt, item_cd, item_qt, lot_nb, serial_cd, pjt_cd, mgmt_cd, baseloc_fg,
                        baseloc_cd, loc_cd, rework_yn, equip_cd, remark_dc, so_nb, so_sq)
SELECT :comCd, 'PD' || LPAD(CAST(NEXT VALUE FOR seq_pda_result AS VARCHAR), 6, '0'),
       FORMATDATETIME(CURRENT_DATE, 'yyyyMMdd'), :itemCd, CAST(:itemQt AS DECIMAL(18, 6)), :lotNb, :serialCd, :pjtCd,
       :mgmtCd, TRIM(:baselocFg), TRIM(:baselocCd), TRIM(:locCd), :reworkYn, :equipCd, :remarkDc, :soNb, :soSq
  FROM DUAL;

INSERT INTO pda_result_mat (co_cd, work_nb, work_sq, item_cd, item_qt, lot_nb, baseloc_fg, baseloc_cd, loc_cd)
SELECT r.co_cd, r.work_nb, ROW_NUMBER() OVER (ORDER BY m.bom_sq), m.mat_item_cd, r.item_qt * m.use_qt, '',
       COALESCE(NULLIF(TRIM(:bomBaselocFg), ''), r.baseloc_fg),
       COALESCE(NULLIF(TRIM(:bomBaselocCd), ''), r.baseloc_cd),
       COALESCE(NULLIF(TRIM(:bomLocCd), ''), r.loc_cd)
  FROM pda_result r
  JOIN item_bom m ON m.co_cd = r.co_cd AND m.item_cd = r.item_cd
 WHERE r.co_cd = :comCd
   AND r.work_nb = (SELECT MAX(x.work_nb) FROM pda_result x WHERE x.co_cd = :comCd);
