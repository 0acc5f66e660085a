-- flat
-- C_BAR025 of the stand-in for the ERP mobile server: change the quantity of the line workSq of the warehouse-out
-- work workNb to workQt (a returned line stays negative). A line the data does not hold fails. Answers the line
-- changed. Also sent: whCd, locCd, itemCd, lotNb.
SELECT '작업 내역이 없습니다: ' || :workNb || '-' || :workSq AS error
  FROM DUAL
 WHERE NOT EXISTS (SELECT 1 FROM out_work_line l
                    WHERE l.co_cd = :comCd AND l.work_nb = :workNb AND CAST(l.work_sq AS VARCHAR) = :workSq);

UPDATE out_work_line
   SET work_qt = CASE WHEN work_qt < 0 THEN -ABS(CAST(:workQt AS DECIMAL(18, 6))) ELSE CAST(:workQt AS DECIMAL(18, 6)) END
 WHERE co_cd = :comCd AND work_nb = :workNb AND CAST(work_sq AS VARCHAR) = :workSq;

SELECT l.work_nb AS workNb,
       l.work_sq AS workSq,
       l.work_qt AS workQt
  FROM out_work_line l
 WHERE l.co_cd = :comCd AND l.work_nb = :workNb AND CAST(l.work_sq AS VARCHAR) = :workSq;
