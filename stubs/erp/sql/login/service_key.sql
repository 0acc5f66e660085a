-- flat
-- Download check of the stand-in for the ERP mobile server: is the SERVICEKEY header a company's storage key
-- (menu icons) or hybrid storage key (hybrid zips)?
SELECT CASE WHEN EXISTS (SELECT 1 FROM company WHERE storage_key = :serviceKey) THEN 'Y' ELSE 'N' END AS storageKeyOk,
       CASE WHEN EXISTS (SELECT 1 FROM company WHERE si_storage_key = :serviceKey) THEN 'Y' ELSE 'N' END AS siStorageKeyOk;
