-- flat
-- M006 (session after login) of the stand-in for the ERP mobile server: the session fields of the user.
-- The server adds menuAccess.menuList (M006_menuList.sql) and hybridWebContent (M006_hybridWebContent.sql).
SELECT CAST(RANDOM_UUID() AS VARCHAR) AS token,
       u.emp_nm AS ename,
       u.duty AS duty,
       u.eid AS eid,
       '' AS authTestPassWord,
       c.storage_key AS storegeServerKey,
       c.si_storage_key AS siStoregeServerKey,
       '' AS orgDownUrl,
       c.co_cd AS comCd,
       d.div_cd AS divCd,
       d.div_nm AS divNm,
       p.dept_cd AS deptCd,
       p.dept_nm AS deptNm,
       u.emp_cd AS empCd,
       u.emp_nm AS empNm,
       c.barcode_use_qty AS barcodeUseQty,
       c.item_serial_yn AS itemSerialYn,
       c.bar_plus_sys_cfg_in AS barPlusSysCfgIn,
       c.bar_plus_sys_cfg_out AS barPlusSysCfgOut,
       c.decimal_qty AS decimalQty
  FROM erp_user u
  JOIN company c ON c.com_id = u.com_id AND c.co_cd = u.co_cd
  LEFT JOIN division d ON d.co_cd = u.co_cd AND d.div_cd = u.div_cd
  LEFT JOIN department p ON p.co_cd = u.co_cd AND p.dept_cd = u.dept_cd
 WHERE u.com_id = :companyId
   AND u.co_cd = :coCd
   AND u.user_id = :userId;
