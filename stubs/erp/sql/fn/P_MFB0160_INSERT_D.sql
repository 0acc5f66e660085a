-- P_MFB0160_INSERT_D of the stand-in for the ERP mobile server (save of a warehouse-in line of a work result).
-- With workNb: that line takes the quantity inwhQt. Without: a new line of the scan serialCd (a label or a serial
-- of the masters; one the data does not hold fails) for work order woCd and work result wrCd, on workDt (blank:
-- today), into warehouse inwhCd / location inlcCd (blank: baselocCd / locCd, the screen's own pickers), of
-- inwhQt (blank: the label's quantity), with lot lotNb (blank: the label's) and project pjtCd.
SELECT '등록되지 않은 바코드입니다: ' || :serialCd AS error
  FROM DUAL
 WHERE TRIM(:workNb) = ''
   AND NOT EXISTS (SELECT 1 FROM item_barcode b WHERE b.co_cd = :comCd AND b.bar_cd = :serialCd)
   AND NOT EXISTS (SELECT 1 FROM serial s WHERE s.co_cd = :comCd AND s.serial_cd = :serialCd);

UPDATE wh_in_line
   SET inwh_qt = CAST(NULLIF(TRIM(:inwhQt), '') AS DECIMAL(18, 6))
 WHERE co_cd = :comCd
   AND work_nb = :workNb
   AND TRIM(:workNb) <> '';

INSERT INTO wh_in_line (co_cd, work_nb, inwh_nb, work_dt, inwh_dt, inwh_cd, inlc_cd, item_cd, inwh_qt, lot_nb, wo_cd,
                        wr_cd, bar_cd, pjt_cd)
SELECT :comCd, 'WI' || n.nb, 'IN' || n.nb, d.dt, d.dt,
       COALESCE(NULLIF(TRIM(:inwhCd), ''), TRIM(:baselocCd)),
       COALESCE(NULLIF(TRIM(:inlcCd), ''), TRIM(:locCd)),
       s.item_cd,
       COALESCE(CAST(NULLIF(TRIM(:inwhQt), '') AS DECIMAL(18, 6)), s.bar_qt),
       COALESCE(NULLIF(:lotNb, ''), s.lot_nb),
       :woCd, :wrCd, :serialCd, :pjtCd
  FROM (SELECT LPAD(CAST(NEXT VALUE FOR seq_wh_in_line AS VARCHAR), 6, '0') AS nb) n,
       (SELECT CASE WHEN TRIM(:workDt) = '' THEN FORMATDATETIME(CURRENT_DATE, 'yyyyMMdd') ELSE :workDt END AS dt) d,
       (SELECT b.item_cd, b.bar_qt, b.lot_nb FROM item_barcode b WHERE b.co_cd = :comCd AND b.bar_cd = :serialCd
        UNION ALL
        SELECT r.item_cd, 1, r.lot_nb FROM serial r WHERE r.co_cd = :comCd AND r.serial_cd = :serialCd) s
 WHERE TRIM(:workNb) = '';
