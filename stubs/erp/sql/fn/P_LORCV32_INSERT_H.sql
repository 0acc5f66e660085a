-- P_LORCV32_INSERT_H of the stand-in for the ERP mobile server (save of a performance registration): a new work
-- result of operation woCd/woopSq on docDt (blank: today) in process baselocCd / workshop locCd, with its codes,
-- the scanned item, quantity, lot, serial and project. A result stocked in (wfFg 1) to the move warehouse
-- moveBaselocCd / location moveLocCd gets its warehouse-in line there (what the screen's edit button lists).
INSERT INTO work_result (co_cd, work_nb, doc_cd, wo_cd, woop_sq, doc_dt, baseloc_cd, loc_cd, wf_fg, move_baseloc_cd,
                         move_loc_cd, qc_fg, bad_yn, bad_cd, rework_yn, equip_cd, wteam_cd, wshft_cd, item_cd, item_qt,
                         lot_nb, serial_cd, vali_dt, pjt_cd)
SELECT :comCd, 'WR' || n.nb, 'PR' || n.nb, :woCd, :woopSq,
       CASE WHEN TRIM(:docDt) = '' THEN FORMATDATETIME(CURRENT_DATE, 'yyyyMMdd') ELSE :docDt END,
       TRIM(:baselocCd), TRIM(:locCd), :wfFg, TRIM(:moveBaselocCd), TRIM(:moveLocCd), :qcFg, :badYn, :badCd,
       :reworkYn, :equipCd, :wteamCd, :wshftCd, :itemCd, CAST(:itemQt AS DECIMAL(18, 6)), :lotNb, :serialCd,
       :valiDt, :pjtCd
  FROM (SELECT LPAD(CAST(NEXT VALUE FOR seq_work_result AS VARCHAR), 6, '0') AS nb) n;

INSERT INTO wh_in_line (co_cd, work_nb, inwh_nb, work_dt, inwh_dt, inwh_cd, inlc_cd, item_cd, inwh_qt, lot_nb, wo_cd,
                        wr_cd, bar_cd, pjt_cd)
SELECT r.co_cd, 'WI' || n.nb, 'IN' || n.nb, r.doc_dt, r.doc_dt, r.move_baseloc_cd, r.move_loc_cd, r.item_cd,
       r.item_qt, r.lot_nb, r.wo_cd, r.doc_cd, r.serial_cd, r.pjt_cd
  FROM work_result r, (SELECT LPAD(CAST(NEXT VALUE FOR seq_wh_in_line AS VARCHAR), 6, '0') AS nb) n
 WHERE r.co_cd = :comCd
   AND r.work_nb = (SELECT MAX(x.work_nb) FROM work_result x WHERE x.co_cd = :comCd)
   AND r.wf_fg = '1';
