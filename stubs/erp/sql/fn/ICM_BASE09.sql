-- ICM_BASE09 of the stand-in for the ERP mobile server: the delivery places of the customer custCd by code
-- (shipCd) or name (shipNm), each a part of the value; " " or "" = all. An exact code comes first.
SELECT s.ship_cd AS shipCd,
       s.ship_nm AS shipNm
  FROM delivery_place s
 WHERE s.co_cd = :comCd
   AND (TRIM(:custCd) = '' OR s.tr_cd = :custCd)
   AND s.ship_cd LIKE '%' || TRIM(:shipCd) || '%'
   AND s.ship_nm LIKE '%' || TRIM(:shipNm) || '%'
 ORDER BY CASE WHEN s.ship_cd = TRIM(:shipCd) THEN 0 ELSE 1 END, s.ship_cd;
