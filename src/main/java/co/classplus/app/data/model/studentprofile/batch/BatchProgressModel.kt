/*
 * Holds one batch's display name and code for progress rows.
 */
package co.classplus.app.data.model.studentprofile.batch

class BatchProgressModel(val batchName: String, val batchCode: String)
