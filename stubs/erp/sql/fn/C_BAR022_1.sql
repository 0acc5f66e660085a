-- C_BAR022_1 of the stand-in for the ERP mobile server: deletes line workSq (item itemCd) of the warehouse-in work
-- workNb. A line that is not there fails.

SELECT '작업 내역이 없습니다: ' || :workNb || '-' || :workSq AS error
  FROM DUAL
 WHERE NOT EXISTS (SELECT 1 FROM wi_work_line l
                    WHERE l.co_cd = :comCd AND l.work_nb = :workNb AND CAST(l.work_sq AS VARCHAR) = :workSq
                      AND l.item_cd = :itemCd);

DELETE FROM wi_work_line l
 WHERE l.co_cd = :comCd AND l.work_nb = :workNb AND CAST(l.work_sq AS VARCHAR) = :workSq AND l.item_cd = :itemCd;
