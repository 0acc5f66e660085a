-- Part of the stand-in for the ERP mobile server, included by the <kind>_INSERT_H functions of material management
-- (OS_MAT_OUT, OS_MAT_OUT_BACK, OS_STOCK_IN, OS_STOCK_IN_BACK, P_MAT_OUT_BACK, P_STOCK_IN, P_STOCK_IN_BACK), each of
-- which sets first @kind (its kind of work), @family, @division (the label of the kind), @prefix (of the document
-- number moveNb) and @samePda (TRUE: a work to go on with must also be of this PDA): starts a work (header) or finds
-- the one to go on with, and answers workNbType and workNb (see the including file).

SET @found = (SELECT MAX(h.work_nb)
                FROM material_work_h h
               WHERE h.co_cd = :comCd AND h.kind = @kind AND h.login_cd = :loginCd
                 AND (NOT @samePda OR h.pda_id = :pdaId) AND h.move_dt = :moveDt
                 AND h.f_wh_cd = :fWhCd AND h.f_loc_cd = COALESCE(NULLIF(CAST(:fLocCd AS VARCHAR), ''), :fLcCd)
                 AND h.t_wh_cd = :tWhCd AND h.t_loc_cd = COALESCE(NULLIF(CAST(:tLocCd AS VARCHAR), ''), :tLcCd));

SET @seq = CAST(NEXT VALUE FOR material_work_seq AS VARCHAR);

INSERT INTO material_work_h (co_cd, work_nb, kind, family, division, move_nb, move_dt,
                             f_wh_cd, f_loc_cd, t_wh_cd, t_loc_cd, login_cd, pda_id)
SELECT CAST(:comCd AS VARCHAR), 'WK' || :moveDt || LPAD(@seq, 4, '0'), @kind, @family, @division,
       @prefix || :moveDt || LPAD(@seq, 4, '0'),
       CAST(:moveDt AS VARCHAR), CAST(:fWhCd AS VARCHAR), COALESCE(NULLIF(CAST(:fLocCd AS VARCHAR), ''), :fLcCd),
       CAST(:tWhCd AS VARCHAR), COALESCE(NULLIF(CAST(:tLocCd AS VARCHAR), ''), :tLcCd),
       CAST(:loginCd AS VARCHAR), CAST(:pdaId AS VARCHAR)
  FROM DUAL
 WHERE @found IS NULL OR :fg = '2';

SELECT CASE WHEN @found IS NOT NULL AND :fg = '0' THEN 'S' ELSE 'Y' END AS workNbType,
       CASE WHEN @found IS NULL OR :fg = '2' THEN 'WK' || :moveDt || LPAD(@seq, 4, '0')
            WHEN :fg = '1' THEN @found
            ELSE '' END AS workNb;
