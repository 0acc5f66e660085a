-- tree Flag: baselocFgCd, baselocFgNm > DivList: divCd, divNm > List: baselocCd, baselocNm > locList: locCd, locNm
-- ICM_BASE01_2 of the stand-in for the ERP mobile server: the stock places of the company as a tree, class
-- (0 warehouse, 1 process, 2 outsourcing process) > division > warehouse > location. baselocCd "" or " ": all
-- warehouses.
SELECT f.fg_cd AS baselocFgCd,
       f.fg_nm AS baselocFgNm,
       d.div_cd AS divCd,
       d.div_nm AS divNm,
       b.baseloc_cd AS baselocCd,
       b.baseloc_nm AS baselocNm,
       l.loc_cd AS locCd,
       l.loc_nm AS locNm
  FROM baseloc_fg f
  LEFT JOIN baseloc b ON b.baseloc_fg = f.fg_cd
                     AND b.co_cd = :comCd
                     AND (TRIM(:baselocCd) = '' OR b.baseloc_cd = :baselocCd)
  LEFT JOIN division d ON d.co_cd = b.co_cd AND d.div_cd = b.div_cd
  LEFT JOIN location l ON l.co_cd = b.co_cd AND l.baseloc_cd = b.baseloc_cd
 ORDER BY f.fg_cd, d.div_cd, b.baseloc_cd, l.loc_cd;
