-- flat
-- C_BAR024_1 of the stand-in for the ERP mobile server: delete the line workSq of the warehouse-out work workNb. A
-- line the data does not hold fails. Answers the line deleted. Also sent: itemCd, itemQt, barCd, lotNb.
SELECT '작업 내역이 없습니다: ' || :workNb || '-' || :workSq AS error
  FROM DUAL
 WHERE NOT EXISTS (SELECT 1 FROM out_work_line l
                    WHERE l.co_cd = :comCd AND l.work_nb = :workNb AND CAST(l.work_sq AS VARCHAR) = :workSq);

DELETE FROM out_work_line WHERE co_cd = :comCd AND work_nb = :workNb AND CAST(work_sq AS VARCHAR) = :workSq;

SELECT CAST(:workNb AS VARCHAR(20)) AS workNb, CAST(:workSq AS VARCHAR(20)) AS workSq FROM DUAL;
