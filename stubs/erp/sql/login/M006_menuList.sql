-- M006 menuAccess.menuList of the stand-in for the ERP mobile server: the menus granted to the user, in order.
-- The icon URL ends in "?<name>": the app saves the icon under that name.
SELECT m.menu_cd AS menuCd,
       m.menu_nm AS menuNm,
       m.app_type AS appType,
       m.start_url AS startUrl,
       m.web_title AS webTitle,
       :baseUrl || '/files/icon/' || m.menu_cd || '.png?icon_' || m.menu_cd AS fileDownUrl,
       m.ver AS ver
  FROM user_menu um
  JOIN menu m ON m.menu_cd = um.menu_cd
 WHERE um.com_id = :companyId
   AND um.co_cd = :coCd
   AND um.user_id = :userId
 ORDER BY m.seq;
