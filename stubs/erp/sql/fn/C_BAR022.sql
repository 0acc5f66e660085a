-- C_BAR022 of the stand-in for the ERP mobile server: deletes the warehouse-in work workNb with its lines. A work
-- that is not there fails.

SELECT '작업번호가 없습니다: ' || :workNb AS error
  FROM DUAL
 WHERE NOT EXISTS (SELECT 1 FROM wi_work w WHERE w.co_cd = :comCd AND w.work_nb = :workNb);

DELETE FROM wi_work_line l WHERE l.co_cd = :comCd AND l.work_nb = :workNb;

DELETE FROM wi_work w WHERE w.co_cd = :comCd AND w.work_nb = :workNb;
