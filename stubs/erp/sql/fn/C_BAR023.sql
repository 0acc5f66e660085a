-- C_BAR023 of the stand-in for the ERP mobile server: changes the quantity of line workSq of the warehouse-in work
-- workNb (item itemCd) to workQt. A line that is not there fails.

SELECT '작업 내역이 없습니다: ' || :workNb || '-' || :workSq AS error
  FROM DUAL
 WHERE NOT EXISTS (SELECT 1 FROM wi_work_line l
                    WHERE l.co_cd = :comCd AND l.work_nb = :workNb AND CAST(l.work_sq AS VARCHAR) = :workSq
                      AND l.item_cd = :itemCd);

UPDATE wi_work_line l
   SET work_qt = CAST(:workQt AS DECIMAL(18, 6))
 WHERE l.co_cd = :comCd AND l.work_nb = :workNb AND CAST(l.work_sq AS VARCHAR) = :workSq AND l.item_cd = :itemCd;
