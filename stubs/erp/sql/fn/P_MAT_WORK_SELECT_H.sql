-- P_MAT_WORK_SELECT_H of the stand-in for the ERP mobile server, edit/delete of production material out and return
-- (material management 1): the works (headers) of the family, filtered on the "to" side: tWhCd and the location
-- (tLcCd; tLcCd, tLoccd and tLocCd are all read), the day moveDt and part of the document number moveNb. " " or ""
-- in a filter means all. division labels the kind of work.
SET @family = 'P_MAT';
-- include material_work_select_h.sql
