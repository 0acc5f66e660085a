-- flat
-- OS_MAT_OUT_INSERT_H of the stand-in for the ERP mobile server, outsourcing material out (material management 2):
-- starts a work (header) on moveDt from fWhCd and its location to tWhCd and its location (either spelling of the
-- location keys, fLocCd or fLcCd, tLocCd or tLcCd). workNb arrives empty. fg "0" (a first try): when this user already
-- has, on this PDA, a work of this kind on that day between the same places, answers workNbType "S" and no number (the
-- app asks whether to go on with that work); fg "1": goes on with that work; fg "2", or no such work: a new work.
-- Answers workNbType "Y" and the work number.
SET @found = (SELECT MAX(h.work_nb)
                FROM material_work_h h
               WHERE h.co_cd = :comCd AND h.kind = 'OS_MAT_OUT' AND h.login_cd = :loginCd AND h.pda_id = :pdaId
                 AND h.move_dt = :moveDt
                 AND h.f_wh_cd = :fWhCd AND h.f_loc_cd = COALESCE(NULLIF(CAST(:fLocCd AS VARCHAR), ''), :fLcCd)
                 AND h.t_wh_cd = :tWhCd AND h.t_loc_cd = COALESCE(NULLIF(CAST(:tLocCd AS VARCHAR), ''), :tLcCd));

SET @seq = CAST(NEXT VALUE FOR material_work_seq AS VARCHAR);

INSERT INTO material_work_h (co_cd, work_nb, kind, family, division, move_nb, move_dt,
                             f_wh_cd, f_loc_cd, t_wh_cd, t_loc_cd, login_cd, pda_id)
SELECT CAST(:comCd AS VARCHAR), 'WK' || :moveDt || LPAD(@seq, 4, '0'), 'OS_MAT_OUT', 'OS_MAT', '외주출고',
       'OM' || :moveDt || LPAD(@seq, 4, '0'),
       CAST(:moveDt AS VARCHAR), CAST(:fWhCd AS VARCHAR), COALESCE(NULLIF(CAST(:fLocCd AS VARCHAR), ''), :fLcCd),
       CAST(:tWhCd AS VARCHAR), COALESCE(NULLIF(CAST(:tLocCd AS VARCHAR), ''), :tLcCd),
       CAST(:loginCd AS VARCHAR), CAST(:pdaId AS VARCHAR)
  FROM DUAL
 WHERE @found IS NULL OR :fg = '2';

SELECT CASE WHEN @found IS NOT NULL AND :fg = '0' THEN 'S' ELSE 'Y' END AS workNbType,
       CASE WHEN @found IS NULL OR :fg = '2' THEN 'WK' || :moveDt || LPAD(@seq, 4, '0')
            WHEN :fg = '1' THEN @found
            ELSE '' END AS workNb;
