-- flat
-- C_BAR024 of the stand-in for the ERP mobile server: delete the warehouse-out work workNb with its lines. A work
-- the data does not hold fails. Answers the work deleted.
SELECT '작업번호가 없습니다: ' || :workNb AS error
  FROM DUAL
 WHERE NOT EXISTS (SELECT 1 FROM out_work w WHERE w.co_cd = :comCd AND w.work_nb = :workNb);

DELETE FROM out_work_line WHERE co_cd = :comCd AND work_nb = :workNb;

DELETE FROM out_work WHERE co_cd = :comCd AND work_nb = :workNb;

SELECT CAST(:workNb AS VARCHAR(20)) AS workNb FROM DUAL;
