-- M006 hybridWebContent of the stand-in for the ERP mobile server: the web contents of the user's hybrid menus.
-- webDir names the folder web/<webDir>/ zipped for the download; the server replaces it by fileSize.
SELECT h.set_path AS setPath,
       h.file_nm AS fileNm,
       :baseUrl || '/files/hybrid/' || h.web_dir || '/' || h.file_nm AS downUrl,
       h.funtion_cd AS funtionCd,
       h.ver AS ver,
       h.web_dir AS webDir
  FROM user_menu um
  JOIN hybrid_content h ON h.funtion_cd = um.menu_cd
 WHERE um.com_id = :companyId
   AND um.co_cd = :coCd
   AND um.user_id = :userId
 ORDER BY h.funtion_cd;
