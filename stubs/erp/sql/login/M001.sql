-- flat
-- M001 (login) of the stand-in for the ERP mobile server: the user of this company id, company code and user
-- id, and whether the password matches. No row: no such user.
SELECT u.user_id AS userId,
       CASE WHEN u.password = :password THEN 'Y' ELSE 'N' END AS passwordOk
  FROM erp_user u
 WHERE u.com_id = :companyId
   AND u.co_cd = :coCd
   AND u.user_id = :userId;
