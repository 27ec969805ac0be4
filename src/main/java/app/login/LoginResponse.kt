/*
 * Holds the login reply body that Gson decodes by reflection into the fields below, with one
 * nested type for the filter_update object. Each annotation ties a snake_case JSON key to a
 * camelCase property. Nothing here runs logic; values are read as decoded.
 */
package app.login

import com.google.gson.annotations.SerializedName

data class LoginResponse(

	@field:SerializedName("api")
	val api: String?,

	@field:SerializedName("config_datetime_update")
	val configDatetimeUpdate: String?,



	@field:SerializedName("datetime_update")
	val datetimeUpdate: String?,

	@field:SerializedName("dict_datetime_update")
	val dictDatetimeUpdate: String?,

	@field:SerializedName("filter_update")
	val filterUpdate: FilterUpdate?,

	@field:SerializedName("id")
	val id: Int,

	@field:SerializedName("title")
	val title: String?,

	@field:SerializedName("first_name")
	val firstName: String?,

	@field:SerializedName("middle_name")
	val middleName: String?,

	@field:SerializedName("last_name")
	val lastName: String?,

	@field:SerializedName("email")
	val email: String?,

	@field:SerializedName("phone")
	val phone: String?,

	@field:SerializedName("image")
	val image: String?,

	@field:SerializedName("language")
	val language: String?,

	@field:SerializedName("department")
	val department: String?,

	@field:SerializedName("position")
	val position: String?,

	@field:SerializedName("notification_count")
	val notificationCount: Int,

	@field:SerializedName("date_joined")
	val dateJoined: String?,

	@field:SerializedName("date_birth")
	val dateBirth: String?,

	@field:SerializedName("age")
	val age: Int?,

	@field:SerializedName("date_start")
	val dateStart: String?,

	@field:SerializedName("work_experience")
	val workExperience: Int,

	@field:SerializedName("level_group")
	val levelGroup: String,

	@field:SerializedName("level_name")
	val levelName: String,

	@field:SerializedName("code")
	val code: String,

	@field:SerializedName("code2")
	val code2: String,

	@field:SerializedName("username")
	val username: String,

	@field:SerializedName("id_card")
	val idCard: String,

	@field:SerializedName("last_active")
	val lastActive: String,

	@field:SerializedName("is_active")
	val isActive: Boolean,

	@field:SerializedName("is_force_reset_password")
	val isForceResetPassword: Boolean,

	@field:SerializedName("force_token")
	val forceToken: String,

	@field:SerializedName("is_dashboard_permission")
	val isDashboardPermission: Boolean,

	@field:SerializedName("is_accepted_active_consent")
	val isAcceptedActiveConsent: Boolean,

	@field:SerializedName("is_superuser")
	val isSuperuser: Boolean,

	@field:SerializedName("is_store_permission")
	val isStorePermission: Boolean,

	@field:SerializedName("is_system_user")
	val isSystemUser: Boolean,

	@field:SerializedName("is_verified_email")
	val isVerifiedEmail: Boolean,

	@field:SerializedName("company")
	val company: String,

	@field:SerializedName("is_team_dashboard")
	val isTeamDashboard: Boolean,

	@field:SerializedName("learning_path_view")
	val learningPathView: Int,

	@field:SerializedName("payload")
	val payload: String?,

	@field:SerializedName("is_creator")
	val isCreator: Boolean,

	@field:SerializedName("detail")
	val detail: String?
) {
	// With no SerializedName annotations, Gson matches these properties by their own names. The
	// JSON keys inside filter_update must therefore be exactly category, provider and instructor.
	data class FilterUpdate(

		val category: String,

		val provider : String,

		val instructor : String
	)
}
