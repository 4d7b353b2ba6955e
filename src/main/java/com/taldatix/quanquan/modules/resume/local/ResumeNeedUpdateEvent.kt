package com.taldatix.quanquan.modules.resume.local

/**
 * Posted after an attachment resume is uploaded: the list names the new resume (id) after its file
 * (name).
 */
class ResumeNeedUpdateEvent(val name: String, val id: Int)
