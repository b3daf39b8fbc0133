/*
 * Stores and reads customer records in the `customer` SQLite table through Room's connection API,
 * implementing CustomerDao. The constructor builds two reusable adapters once: an insert adapter
 * that fills 27 placeholders from a CustomerEntity in column order, and a delete adapter keyed
 * only by id. Writes (insert, insertAll, delete, deleteAll) go through performSuspending as write
 * transactions. getById runs as a one-shot read-only query. observeById and observe wrap the same
 * row-to-entity mapping in createFlow, so they query again and emit whenever Room reports a change
 * to the `customer` table. Each of the three read paths carries its own copy of that mapping, so a
 * change to the entity has to be made in all of them.
 */
package com.brilelor.pinjam100.data.customer.local

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * The double-underscore and underscore-prefixed names below would trip Kotlin's naming inspection.
 * This annotation only silences that warning and unchecked-cast warnings; it has no effect at run
 * time.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class CustomerDao_Impl(
  __db: RoomDatabase,
) : CustomerDao {
  /**
   * Database that every operation in this class runs against. The write methods, getById and both
   * flows all obtain their connection from this one instance.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and shared by insert and insertAll, so the SQL text and the bind order for
   * writes live in a single place.
   */
  private val __insertAdapterOfCustomerEntity: EntityInsertAdapter<CustomerEntity>

  /**
   * Used only by delete. It reads nothing but the entity's id, so the other field values on the
   * passed entity do not affect which row is removed.
   */
  private val __deleteAdapterOfCustomerEntity: EntityDeleteOrUpdateAdapter<CustomerEntity>
  /**
   * The constructor parameter has the same name as the property, so this.__db is what tells them
   * apart. Neither adapter built below reads __db, so the order of these assignments does not
   * matter.
   */
  init {
    this.__db = __db
    // Anonymous subclass of the library's insert adapter; it supplies only the SQL text and the
    // per-entity binding, and the base class runs the statement.
    this.__insertAdapterOfCustomerEntity = object : EntityInsertAdapter<CustomerEntity>() {
      // INSERT OR REPLACE makes SQLite delete an existing row that collides on a primary-key or
      // unique constraint and then insert the new one, instead of failing. All 27 columns are
      // listed, so every column of the stored row comes from the entity and none falls back to a
      // default.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `customer` (`id`,`customerNumber`,`fullName`,`email`,`phoneNumber`,`verificationStatus`,`createdDate`,`nationalId`,`birthDate`,`placeOfBirth`,`gender`,`address`,`province`,`city`,`district`,`village`,`postalCode`,`employmentType`,`companyName`,`position`,`monthlyIncome`,`startDate`,`companyAddress`,`companyPhone`,`creditLimit`,`limitCreatedDate`,`limitUpdatedDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Placeholders are 1-based and must follow the column list in createQuery exactly: 1 is id,
      // 8 is nationalId, 21 is monthlyIncome, 25 is creditLimit and 27 is limitUpdatedDate. Adding
      // or reordering a column means changing both the SQL and every index after it.
      protected override fun bind(statement: SQLiteStatement, entity: CustomerEntity) {
        // The first seven fields, id through createdDate, are non-null properties. They are bound
        // directly, with no null branch.
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.customerNumber)
        statement.bindText(3, entity.fullName)
        statement.bindText(4, entity.email)
        statement.bindText(5, entity.phoneNumber)
        statement.bindText(6, entity.verificationStatus)
        statement.bindText(7, entity.createdDate)
        // Every field from here on is nullable. Each is copied into a local so the smart cast
        // holds, and a null value is bound as SQL NULL, because bindText takes a non-null String.
        val _tmpNationalId: String? = entity.nationalId
        if (_tmpNationalId == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpNationalId)
        }
        val _tmpBirthDate: String? = entity.birthDate
        if (_tmpBirthDate == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpBirthDate)
        }
        val _tmpPlaceOfBirth: String? = entity.placeOfBirth
        if (_tmpPlaceOfBirth == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpPlaceOfBirth)
        }
        val _tmpGender: String? = entity.gender
        if (_tmpGender == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpGender)
        }
        val _tmpAddress: String? = entity.address
        if (_tmpAddress == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpAddress)
        }
        val _tmpProvince: String? = entity.province
        if (_tmpProvince == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpProvince)
        }
        val _tmpCity: String? = entity.city
        if (_tmpCity == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpCity)
        }
        val _tmpDistrict: String? = entity.district
        if (_tmpDistrict == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpDistrict)
        }
        val _tmpVillage: String? = entity.village
        if (_tmpVillage == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpVillage)
        }
        val _tmpPostalCode: String? = entity.postalCode
        if (_tmpPostalCode == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpPostalCode)
        }
        val _tmpEmploymentType: String? = entity.employmentType
        if (_tmpEmploymentType == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpEmploymentType)
        }
        val _tmpCompanyName: String? = entity.companyName
        if (_tmpCompanyName == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpCompanyName)
        }
        val _tmpPosition: String? = entity.position
        if (_tmpPosition == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpPosition)
        }
        // The two numeric fields, monthlyIncome here and creditLimit at 25, go through bindLong so
        // they are stored as integers. A null income stays NULL rather than becoming 0.
        val _tmpMonthlyIncome: Long? = entity.monthlyIncome
        if (_tmpMonthlyIncome == null) {
          statement.bindNull(21)
        } else {
          statement.bindLong(21, _tmpMonthlyIncome)
        }
        val _tmpStartDate: String? = entity.startDate
        if (_tmpStartDate == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmpStartDate)
        }
        val _tmpCompanyAddress: String? = entity.companyAddress
        if (_tmpCompanyAddress == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmpCompanyAddress)
        }
        val _tmpCompanyPhone: String? = entity.companyPhone
        if (_tmpCompanyPhone == null) {
          statement.bindNull(24)
        } else {
          statement.bindText(24, _tmpCompanyPhone)
        }
        val _tmpCreditLimit: Long? = entity.creditLimit
        if (_tmpCreditLimit == null) {
          statement.bindNull(25)
        } else {
          statement.bindLong(25, _tmpCreditLimit)
        }
        val _tmpLimitCreatedDate: String? = entity.limitCreatedDate
        if (_tmpLimitCreatedDate == null) {
          statement.bindNull(26)
        } else {
          statement.bindText(26, _tmpLimitCreatedDate)
        }
        // Position 27 is the last placeholder, matching the 27 question marks in VALUES. A
        // property added to the entity without its own column, placeholder and bind call is not
        // written.
        val _tmpLimitUpdatedDate: String? = entity.limitUpdatedDate
        if (_tmpLimitUpdatedDate == null) {
          statement.bindNull(27)
        } else {
          statement.bindText(27, _tmpLimitUpdatedDate)
        }
      }
    }
    // Deletes by id alone. handle returns the number of rows affected, and delete below discards
    // it, so deleting an entity whose id is not stored completes without error.
    this.__deleteAdapterOfCustomerEntity = object : EntityDeleteOrUpdateAdapter<CustomerEntity>() {
      // The WHERE clause compares only `id`. Two entities with equal ids but different other
      // fields delete the same row.
      protected override fun createQuery(): String = "DELETE FROM `customer` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: CustomerEntity) {
        // The id fills the single placeholder, at position 1.
        statement.bindText(1, entity.id)
      }
    }
  }

  /**
   * The flags passed are read-only false and in-transaction true, so the insert runs as a write
   * inside a transaction. Once it commits, Room's change tracking for `customer` lets observe and
   * observeById query again.
   */
  public override suspend fun insert(customer: CustomerEntity): Unit = performSuspending(__db, false,
      true) { _connection ->
    __insertAdapterOfCustomerEntity.insert(_connection, customer)
  }

  /**
   * Every entity in the list goes through the adapter inside one transaction. If one row throws,
   * the exception propagates and the transaction does not commit, so no partial list is left. An
   * empty list binds nothing. Two entries colliding on a primary or unique key leave only the
   * later one stored, because of OR REPLACE.
   */
  public override suspend fun insertAll(customers: List<CustomerEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfCustomerEntity.insert(_connection, customers)
  }

  /**
   * Runs as a write transaction, like insert. Only entity.id is used, so an outdated copy of an
   * entity still removes the current row with that id.
   */
  public override suspend fun delete(customer: CustomerEntity): Unit = performSuspending(__db,
      false, true) { _connection ->
    __deleteAdapterOfCustomerEntity.handle(_connection, customer)
  }

  /**
   * Returns a cold Flow. Each collector runs the query when it starts and again after each
   * invalidation of the `customer` table, and gets null while no row has the given id. Any change
   * to the table triggers a re-query, so writes to other customers can also cause an emission,
   * possibly of an equal value.
   */
  public override fun observeById(id: String): Flow<CustomerEntity?> {
    // LIMIT 1 caps the result at one row, so at most one entity is built per run.
    val _sql: String = "SELECT * FROM customer WHERE id = ? LIMIT 1"
    // The false argument runs each query outside a transaction. The array names the tables whose
    // invalidation re-runs this block; a query touching another table would need that table listed
    // here too.
    return createFlow(__db, false, arrayOf("customer")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The lookup key goes to the only placeholder. Nothing else in this query takes a
        // parameter.
        _stmt.bindText(_argIndex, id)
        // Column positions are looked up by name rather than assumed from SELECT *, so the mapping
        // keeps working if the table's physical column order differs from the entity's. A missing
        // column throws here, before any row is read, and the finally block still closes the
        // statement.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCustomerNumber: Int = getColumnIndexOrThrow(_stmt, "customerNumber")
        val _columnIndexOfFullName: Int = getColumnIndexOrThrow(_stmt, "fullName")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfPhoneNumber: Int = getColumnIndexOrThrow(_stmt, "phoneNumber")
        val _columnIndexOfVerificationStatus: Int = getColumnIndexOrThrow(_stmt, "verificationStatus")
        val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "createdDate")
        val _columnIndexOfNationalId: Int = getColumnIndexOrThrow(_stmt, "nationalId")
        val _columnIndexOfBirthDate: Int = getColumnIndexOrThrow(_stmt, "birthDate")
        val _columnIndexOfPlaceOfBirth: Int = getColumnIndexOrThrow(_stmt, "placeOfBirth")
        val _columnIndexOfGender: Int = getColumnIndexOrThrow(_stmt, "gender")
        val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
        val _columnIndexOfProvince: Int = getColumnIndexOrThrow(_stmt, "province")
        val _columnIndexOfCity: Int = getColumnIndexOrThrow(_stmt, "city")
        val _columnIndexOfDistrict: Int = getColumnIndexOrThrow(_stmt, "district")
        val _columnIndexOfVillage: Int = getColumnIndexOrThrow(_stmt, "village")
        val _columnIndexOfPostalCode: Int = getColumnIndexOrThrow(_stmt, "postalCode")
        val _columnIndexOfEmploymentType: Int = getColumnIndexOrThrow(_stmt, "employmentType")
        val _columnIndexOfCompanyName: Int = getColumnIndexOrThrow(_stmt, "companyName")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _columnIndexOfMonthlyIncome: Int = getColumnIndexOrThrow(_stmt, "monthlyIncome")
        val _columnIndexOfStartDate: Int = getColumnIndexOrThrow(_stmt, "startDate")
        val _columnIndexOfCompanyAddress: Int = getColumnIndexOrThrow(_stmt, "companyAddress")
        val _columnIndexOfCompanyPhone: Int = getColumnIndexOrThrow(_stmt, "companyPhone")
        val _columnIndexOfCreditLimit: Int = getColumnIndexOrThrow(_stmt, "creditLimit")
        val _columnIndexOfLimitCreatedDate: Int = getColumnIndexOrThrow(_stmt, "limitCreatedDate")
        val _columnIndexOfLimitUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "limitUpdatedDate")
        // step() returns false when no row matches, which becomes a null emission rather than an
        // error. When it returns true, the statement sits on the single row read below.
        val _result: CustomerEntity?
        if (_stmt.step()) {
          // The seven non-null properties are read with getText and no isNull check, matching the
          // non-null constructor parameters they feed.
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpCustomerNumber: String
          _tmpCustomerNumber = _stmt.getText(_columnIndexOfCustomerNumber)
          val _tmpFullName: String
          _tmpFullName = _stmt.getText(_columnIndexOfFullName)
          val _tmpEmail: String
          _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          val _tmpPhoneNumber: String
          _tmpPhoneNumber = _stmt.getText(_columnIndexOfPhoneNumber)
          val _tmpVerificationStatus: String
          _tmpVerificationStatus = _stmt.getText(_columnIndexOfVerificationStatus)
          val _tmpCreatedDate: String
          _tmpCreatedDate = _stmt.getText(_columnIndexOfCreatedDate)
          // Nullable columns are tested with isNull first, so SQL NULL maps to Kotlin null. The
          // same check-then-read shape repeats for each optional field.
          val _tmpNationalId: String?
          if (_stmt.isNull(_columnIndexOfNationalId)) {
            _tmpNationalId = null
          } else {
            _tmpNationalId = _stmt.getText(_columnIndexOfNationalId)
          }
          val _tmpBirthDate: String?
          if (_stmt.isNull(_columnIndexOfBirthDate)) {
            _tmpBirthDate = null
          } else {
            _tmpBirthDate = _stmt.getText(_columnIndexOfBirthDate)
          }
          val _tmpPlaceOfBirth: String?
          if (_stmt.isNull(_columnIndexOfPlaceOfBirth)) {
            _tmpPlaceOfBirth = null
          } else {
            _tmpPlaceOfBirth = _stmt.getText(_columnIndexOfPlaceOfBirth)
          }
          val _tmpGender: String?
          if (_stmt.isNull(_columnIndexOfGender)) {
            _tmpGender = null
          } else {
            _tmpGender = _stmt.getText(_columnIndexOfGender)
          }
          val _tmpAddress: String?
          if (_stmt.isNull(_columnIndexOfAddress)) {
            _tmpAddress = null
          } else {
            _tmpAddress = _stmt.getText(_columnIndexOfAddress)
          }
          val _tmpProvince: String?
          if (_stmt.isNull(_columnIndexOfProvince)) {
            _tmpProvince = null
          } else {
            _tmpProvince = _stmt.getText(_columnIndexOfProvince)
          }
          val _tmpCity: String?
          if (_stmt.isNull(_columnIndexOfCity)) {
            _tmpCity = null
          } else {
            _tmpCity = _stmt.getText(_columnIndexOfCity)
          }
          val _tmpDistrict: String?
          if (_stmt.isNull(_columnIndexOfDistrict)) {
            _tmpDistrict = null
          } else {
            _tmpDistrict = _stmt.getText(_columnIndexOfDistrict)
          }
          val _tmpVillage: String?
          if (_stmt.isNull(_columnIndexOfVillage)) {
            _tmpVillage = null
          } else {
            _tmpVillage = _stmt.getText(_columnIndexOfVillage)
          }
          val _tmpPostalCode: String?
          if (_stmt.isNull(_columnIndexOfPostalCode)) {
            _tmpPostalCode = null
          } else {
            _tmpPostalCode = _stmt.getText(_columnIndexOfPostalCode)
          }
          val _tmpEmploymentType: String?
          if (_stmt.isNull(_columnIndexOfEmploymentType)) {
            _tmpEmploymentType = null
          } else {
            _tmpEmploymentType = _stmt.getText(_columnIndexOfEmploymentType)
          }
          val _tmpCompanyName: String?
          if (_stmt.isNull(_columnIndexOfCompanyName)) {
            _tmpCompanyName = null
          } else {
            _tmpCompanyName = _stmt.getText(_columnIndexOfCompanyName)
          }
          val _tmpPosition: String?
          if (_stmt.isNull(_columnIndexOfPosition)) {
            _tmpPosition = null
          } else {
            _tmpPosition = _stmt.getText(_columnIndexOfPosition)
          }
          // Read with getLong, mirroring bindLong on insert. A NULL column gives null here, not 0.
          val _tmpMonthlyIncome: Long?
          if (_stmt.isNull(_columnIndexOfMonthlyIncome)) {
            _tmpMonthlyIncome = null
          } else {
            _tmpMonthlyIncome = _stmt.getLong(_columnIndexOfMonthlyIncome)
          }
          val _tmpStartDate: String?
          if (_stmt.isNull(_columnIndexOfStartDate)) {
            _tmpStartDate = null
          } else {
            _tmpStartDate = _stmt.getText(_columnIndexOfStartDate)
          }
          val _tmpCompanyAddress: String?
          if (_stmt.isNull(_columnIndexOfCompanyAddress)) {
            _tmpCompanyAddress = null
          } else {
            _tmpCompanyAddress = _stmt.getText(_columnIndexOfCompanyAddress)
          }
          val _tmpCompanyPhone: String?
          if (_stmt.isNull(_columnIndexOfCompanyPhone)) {
            _tmpCompanyPhone = null
          } else {
            _tmpCompanyPhone = _stmt.getText(_columnIndexOfCompanyPhone)
          }
          val _tmpCreditLimit: Long?
          if (_stmt.isNull(_columnIndexOfCreditLimit)) {
            _tmpCreditLimit = null
          } else {
            _tmpCreditLimit = _stmt.getLong(_columnIndexOfCreditLimit)
          }
          val _tmpLimitCreatedDate: String?
          if (_stmt.isNull(_columnIndexOfLimitCreatedDate)) {
            _tmpLimitCreatedDate = null
          } else {
            _tmpLimitCreatedDate = _stmt.getText(_columnIndexOfLimitCreatedDate)
          }
          val _tmpLimitUpdatedDate: String?
          if (_stmt.isNull(_columnIndexOfLimitUpdatedDate)) {
            _tmpLimitUpdatedDate = null
          } else {
            _tmpLimitUpdatedDate = _stmt.getText(_columnIndexOfLimitUpdatedDate)
          }
          // Named arguments tie each value to its property, so the constructor's parameter order
          // does not matter. Every name listed must still exist on CustomerEntity.
          _result = CustomerEntity(
            id = _tmpId,
            customerNumber = _tmpCustomerNumber,
            fullName = _tmpFullName,
            email = _tmpEmail,
            phoneNumber = _tmpPhoneNumber,
            verificationStatus = _tmpVerificationStatus,
            createdDate = _tmpCreatedDate,
            nationalId = _tmpNationalId,
            birthDate = _tmpBirthDate,
            placeOfBirth = _tmpPlaceOfBirth,
            gender = _tmpGender,
            address = _tmpAddress,
            province = _tmpProvince,
            city = _tmpCity,
            district = _tmpDistrict,
            village = _tmpVillage,
            postalCode = _tmpPostalCode,
            employmentType = _tmpEmploymentType,
            companyName = _tmpCompanyName,
            position = _tmpPosition,
            monthlyIncome = _tmpMonthlyIncome,
            startDate = _tmpStartDate,
            companyAddress = _tmpCompanyAddress,
            companyPhone = _tmpCompanyPhone,
            creditLimit = _tmpCreditLimit,
            limitCreatedDate = _tmpLimitCreatedDate,
            limitUpdatedDate = _tmpLimitUpdatedDate,
          )
        } else {
          // No matching row: the flow emits null for this run and keeps watching, so a later
          // insert with this id produces the entity.
          _result = null
        }
        // Leaves the createFlow block with the entity or null, which the Flow emits for this run.
        // The finally block runs before the value is handed back.
        return@createFlow _result
      } finally {
        // Closing here on both the success and the exception path keeps prepared statements from
        // piling up across repeated re-queries.
        _stmt.close()
      }
    }
  }

  /**
   * One-shot counterpart of observeById, with identical SQL and mapping. It returns the current
   * row, or null when none matches, and does not watch for later changes.
   */
  public override suspend fun getById(id: String): CustomerEntity? {
    val _sql: String = "SELECT * FROM customer WHERE id = ? LIMIT 1"
    // The flags are read-only true and in-transaction false, the reverse of the write methods.
    // Room may therefore serve this read without opening a transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Same single bind as in observeById: the key fills placeholder 1.
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCustomerNumber: Int = getColumnIndexOrThrow(_stmt, "customerNumber")
        val _columnIndexOfFullName: Int = getColumnIndexOrThrow(_stmt, "fullName")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfPhoneNumber: Int = getColumnIndexOrThrow(_stmt, "phoneNumber")
        val _columnIndexOfVerificationStatus: Int = getColumnIndexOrThrow(_stmt, "verificationStatus")
        val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "createdDate")
        val _columnIndexOfNationalId: Int = getColumnIndexOrThrow(_stmt, "nationalId")
        val _columnIndexOfBirthDate: Int = getColumnIndexOrThrow(_stmt, "birthDate")
        val _columnIndexOfPlaceOfBirth: Int = getColumnIndexOrThrow(_stmt, "placeOfBirth")
        val _columnIndexOfGender: Int = getColumnIndexOrThrow(_stmt, "gender")
        val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
        val _columnIndexOfProvince: Int = getColumnIndexOrThrow(_stmt, "province")
        val _columnIndexOfCity: Int = getColumnIndexOrThrow(_stmt, "city")
        val _columnIndexOfDistrict: Int = getColumnIndexOrThrow(_stmt, "district")
        val _columnIndexOfVillage: Int = getColumnIndexOrThrow(_stmt, "village")
        val _columnIndexOfPostalCode: Int = getColumnIndexOrThrow(_stmt, "postalCode")
        val _columnIndexOfEmploymentType: Int = getColumnIndexOrThrow(_stmt, "employmentType")
        val _columnIndexOfCompanyName: Int = getColumnIndexOrThrow(_stmt, "companyName")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _columnIndexOfMonthlyIncome: Int = getColumnIndexOrThrow(_stmt, "monthlyIncome")
        val _columnIndexOfStartDate: Int = getColumnIndexOrThrow(_stmt, "startDate")
        val _columnIndexOfCompanyAddress: Int = getColumnIndexOrThrow(_stmt, "companyAddress")
        val _columnIndexOfCompanyPhone: Int = getColumnIndexOrThrow(_stmt, "companyPhone")
        val _columnIndexOfCreditLimit: Int = getColumnIndexOrThrow(_stmt, "creditLimit")
        val _columnIndexOfLimitCreatedDate: Int = getColumnIndexOrThrow(_stmt, "limitCreatedDate")
        val _columnIndexOfLimitUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "limitUpdatedDate")
        // As in observeById, no row yields null. LIMIT 1 means one step() is enough and no further
        // rows are read.
        val _result: CustomerEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpCustomerNumber: String
          _tmpCustomerNumber = _stmt.getText(_columnIndexOfCustomerNumber)
          val _tmpFullName: String
          _tmpFullName = _stmt.getText(_columnIndexOfFullName)
          val _tmpEmail: String
          _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          val _tmpPhoneNumber: String
          _tmpPhoneNumber = _stmt.getText(_columnIndexOfPhoneNumber)
          val _tmpVerificationStatus: String
          _tmpVerificationStatus = _stmt.getText(_columnIndexOfVerificationStatus)
          val _tmpCreatedDate: String
          _tmpCreatedDate = _stmt.getText(_columnIndexOfCreatedDate)
          val _tmpNationalId: String?
          if (_stmt.isNull(_columnIndexOfNationalId)) {
            _tmpNationalId = null
          } else {
            _tmpNationalId = _stmt.getText(_columnIndexOfNationalId)
          }
          val _tmpBirthDate: String?
          if (_stmt.isNull(_columnIndexOfBirthDate)) {
            _tmpBirthDate = null
          } else {
            _tmpBirthDate = _stmt.getText(_columnIndexOfBirthDate)
          }
          val _tmpPlaceOfBirth: String?
          if (_stmt.isNull(_columnIndexOfPlaceOfBirth)) {
            _tmpPlaceOfBirth = null
          } else {
            _tmpPlaceOfBirth = _stmt.getText(_columnIndexOfPlaceOfBirth)
          }
          val _tmpGender: String?
          if (_stmt.isNull(_columnIndexOfGender)) {
            _tmpGender = null
          } else {
            _tmpGender = _stmt.getText(_columnIndexOfGender)
          }
          val _tmpAddress: String?
          if (_stmt.isNull(_columnIndexOfAddress)) {
            _tmpAddress = null
          } else {
            _tmpAddress = _stmt.getText(_columnIndexOfAddress)
          }
          val _tmpProvince: String?
          if (_stmt.isNull(_columnIndexOfProvince)) {
            _tmpProvince = null
          } else {
            _tmpProvince = _stmt.getText(_columnIndexOfProvince)
          }
          val _tmpCity: String?
          if (_stmt.isNull(_columnIndexOfCity)) {
            _tmpCity = null
          } else {
            _tmpCity = _stmt.getText(_columnIndexOfCity)
          }
          val _tmpDistrict: String?
          if (_stmt.isNull(_columnIndexOfDistrict)) {
            _tmpDistrict = null
          } else {
            _tmpDistrict = _stmt.getText(_columnIndexOfDistrict)
          }
          val _tmpVillage: String?
          if (_stmt.isNull(_columnIndexOfVillage)) {
            _tmpVillage = null
          } else {
            _tmpVillage = _stmt.getText(_columnIndexOfVillage)
          }
          val _tmpPostalCode: String?
          if (_stmt.isNull(_columnIndexOfPostalCode)) {
            _tmpPostalCode = null
          } else {
            _tmpPostalCode = _stmt.getText(_columnIndexOfPostalCode)
          }
          val _tmpEmploymentType: String?
          if (_stmt.isNull(_columnIndexOfEmploymentType)) {
            _tmpEmploymentType = null
          } else {
            _tmpEmploymentType = _stmt.getText(_columnIndexOfEmploymentType)
          }
          val _tmpCompanyName: String?
          if (_stmt.isNull(_columnIndexOfCompanyName)) {
            _tmpCompanyName = null
          } else {
            _tmpCompanyName = _stmt.getText(_columnIndexOfCompanyName)
          }
          val _tmpPosition: String?
          if (_stmt.isNull(_columnIndexOfPosition)) {
            _tmpPosition = null
          } else {
            _tmpPosition = _stmt.getText(_columnIndexOfPosition)
          }
          val _tmpMonthlyIncome: Long?
          if (_stmt.isNull(_columnIndexOfMonthlyIncome)) {
            _tmpMonthlyIncome = null
          } else {
            _tmpMonthlyIncome = _stmt.getLong(_columnIndexOfMonthlyIncome)
          }
          val _tmpStartDate: String?
          if (_stmt.isNull(_columnIndexOfStartDate)) {
            _tmpStartDate = null
          } else {
            _tmpStartDate = _stmt.getText(_columnIndexOfStartDate)
          }
          val _tmpCompanyAddress: String?
          if (_stmt.isNull(_columnIndexOfCompanyAddress)) {
            _tmpCompanyAddress = null
          } else {
            _tmpCompanyAddress = _stmt.getText(_columnIndexOfCompanyAddress)
          }
          val _tmpCompanyPhone: String?
          if (_stmt.isNull(_columnIndexOfCompanyPhone)) {
            _tmpCompanyPhone = null
          } else {
            _tmpCompanyPhone = _stmt.getText(_columnIndexOfCompanyPhone)
          }
          val _tmpCreditLimit: Long?
          if (_stmt.isNull(_columnIndexOfCreditLimit)) {
            _tmpCreditLimit = null
          } else {
            _tmpCreditLimit = _stmt.getLong(_columnIndexOfCreditLimit)
          }
          val _tmpLimitCreatedDate: String?
          if (_stmt.isNull(_columnIndexOfLimitCreatedDate)) {
            _tmpLimitCreatedDate = null
          } else {
            _tmpLimitCreatedDate = _stmt.getText(_columnIndexOfLimitCreatedDate)
          }
          val _tmpLimitUpdatedDate: String?
          if (_stmt.isNull(_columnIndexOfLimitUpdatedDate)) {
            _tmpLimitUpdatedDate = null
          } else {
            _tmpLimitUpdatedDate = _stmt.getText(_columnIndexOfLimitUpdatedDate)
          }
          // Same field-for-field construction as in the two flows. Keeping the three copies
          // aligned is what makes a value read through getById equal to one emitted by observeById
          // for the same row.
          _result = CustomerEntity(
            id = _tmpId,
            customerNumber = _tmpCustomerNumber,
            fullName = _tmpFullName,
            email = _tmpEmail,
            phoneNumber = _tmpPhoneNumber,
            verificationStatus = _tmpVerificationStatus,
            createdDate = _tmpCreatedDate,
            nationalId = _tmpNationalId,
            birthDate = _tmpBirthDate,
            placeOfBirth = _tmpPlaceOfBirth,
            gender = _tmpGender,
            address = _tmpAddress,
            province = _tmpProvince,
            city = _tmpCity,
            district = _tmpDistrict,
            village = _tmpVillage,
            postalCode = _tmpPostalCode,
            employmentType = _tmpEmploymentType,
            companyName = _tmpCompanyName,
            position = _tmpPosition,
            monthlyIncome = _tmpMonthlyIncome,
            startDate = _tmpStartDate,
            companyAddress = _tmpCompanyAddress,
            companyPhone = _tmpCompanyPhone,
            creditLimit = _tmpCreditLimit,
            limitCreatedDate = _tmpLimitCreatedDate,
            limitUpdatedDate = _tmpLimitUpdatedDate,
          )
        } else {
          // A missing id is reported as null here rather than as an exception, so callers must
          // handle the null.
          _result = null
        }
        // Returned out of performSuspending to the suspending caller after the finally block has
        // closed the statement.
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Watches the table as a whole rather than one id. It emits a row of `customer`, or null when
   * the table is empty, and queries again on every change to the table.
   */
  public override fun observe(): Flow<CustomerEntity?> {
    // There is no WHERE and no ORDER BY, so with more than one stored customer this query does not
    // fix which row comes back. With at most one row stored, the result is that row.
    val _sql: String = "SELECT * FROM customer LIMIT 1"
    // Registered on the same `customer` table, so insert, insertAll, delete and deleteAll all
    // trigger a new emission.
    return createFlow(__db, false, arrayOf("customer")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // No bind step, because this query has no placeholders. Column lookup and row mapping
        // follow the same pattern as observeById.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCustomerNumber: Int = getColumnIndexOrThrow(_stmt, "customerNumber")
        val _columnIndexOfFullName: Int = getColumnIndexOrThrow(_stmt, "fullName")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfPhoneNumber: Int = getColumnIndexOrThrow(_stmt, "phoneNumber")
        val _columnIndexOfVerificationStatus: Int = getColumnIndexOrThrow(_stmt, "verificationStatus")
        val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "createdDate")
        val _columnIndexOfNationalId: Int = getColumnIndexOrThrow(_stmt, "nationalId")
        val _columnIndexOfBirthDate: Int = getColumnIndexOrThrow(_stmt, "birthDate")
        val _columnIndexOfPlaceOfBirth: Int = getColumnIndexOrThrow(_stmt, "placeOfBirth")
        val _columnIndexOfGender: Int = getColumnIndexOrThrow(_stmt, "gender")
        val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
        val _columnIndexOfProvince: Int = getColumnIndexOrThrow(_stmt, "province")
        val _columnIndexOfCity: Int = getColumnIndexOrThrow(_stmt, "city")
        val _columnIndexOfDistrict: Int = getColumnIndexOrThrow(_stmt, "district")
        val _columnIndexOfVillage: Int = getColumnIndexOrThrow(_stmt, "village")
        val _columnIndexOfPostalCode: Int = getColumnIndexOrThrow(_stmt, "postalCode")
        val _columnIndexOfEmploymentType: Int = getColumnIndexOrThrow(_stmt, "employmentType")
        val _columnIndexOfCompanyName: Int = getColumnIndexOrThrow(_stmt, "companyName")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _columnIndexOfMonthlyIncome: Int = getColumnIndexOrThrow(_stmt, "monthlyIncome")
        val _columnIndexOfStartDate: Int = getColumnIndexOrThrow(_stmt, "startDate")
        val _columnIndexOfCompanyAddress: Int = getColumnIndexOrThrow(_stmt, "companyAddress")
        val _columnIndexOfCompanyPhone: Int = getColumnIndexOrThrow(_stmt, "companyPhone")
        val _columnIndexOfCreditLimit: Int = getColumnIndexOrThrow(_stmt, "creditLimit")
        val _columnIndexOfLimitCreatedDate: Int = getColumnIndexOrThrow(_stmt, "limitCreatedDate")
        val _columnIndexOfLimitUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "limitUpdatedDate")
        // One step() reads the first row returned, if any. LIMIT 1 guarantees there is nothing
        // further to read.
        val _result: CustomerEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpCustomerNumber: String
          _tmpCustomerNumber = _stmt.getText(_columnIndexOfCustomerNumber)
          val _tmpFullName: String
          _tmpFullName = _stmt.getText(_columnIndexOfFullName)
          val _tmpEmail: String
          _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          val _tmpPhoneNumber: String
          _tmpPhoneNumber = _stmt.getText(_columnIndexOfPhoneNumber)
          val _tmpVerificationStatus: String
          _tmpVerificationStatus = _stmt.getText(_columnIndexOfVerificationStatus)
          val _tmpCreatedDate: String
          _tmpCreatedDate = _stmt.getText(_columnIndexOfCreatedDate)
          val _tmpNationalId: String?
          if (_stmt.isNull(_columnIndexOfNationalId)) {
            _tmpNationalId = null
          } else {
            _tmpNationalId = _stmt.getText(_columnIndexOfNationalId)
          }
          val _tmpBirthDate: String?
          if (_stmt.isNull(_columnIndexOfBirthDate)) {
            _tmpBirthDate = null
          } else {
            _tmpBirthDate = _stmt.getText(_columnIndexOfBirthDate)
          }
          val _tmpPlaceOfBirth: String?
          if (_stmt.isNull(_columnIndexOfPlaceOfBirth)) {
            _tmpPlaceOfBirth = null
          } else {
            _tmpPlaceOfBirth = _stmt.getText(_columnIndexOfPlaceOfBirth)
          }
          val _tmpGender: String?
          if (_stmt.isNull(_columnIndexOfGender)) {
            _tmpGender = null
          } else {
            _tmpGender = _stmt.getText(_columnIndexOfGender)
          }
          val _tmpAddress: String?
          if (_stmt.isNull(_columnIndexOfAddress)) {
            _tmpAddress = null
          } else {
            _tmpAddress = _stmt.getText(_columnIndexOfAddress)
          }
          val _tmpProvince: String?
          if (_stmt.isNull(_columnIndexOfProvince)) {
            _tmpProvince = null
          } else {
            _tmpProvince = _stmt.getText(_columnIndexOfProvince)
          }
          val _tmpCity: String?
          if (_stmt.isNull(_columnIndexOfCity)) {
            _tmpCity = null
          } else {
            _tmpCity = _stmt.getText(_columnIndexOfCity)
          }
          val _tmpDistrict: String?
          if (_stmt.isNull(_columnIndexOfDistrict)) {
            _tmpDistrict = null
          } else {
            _tmpDistrict = _stmt.getText(_columnIndexOfDistrict)
          }
          val _tmpVillage: String?
          if (_stmt.isNull(_columnIndexOfVillage)) {
            _tmpVillage = null
          } else {
            _tmpVillage = _stmt.getText(_columnIndexOfVillage)
          }
          val _tmpPostalCode: String?
          if (_stmt.isNull(_columnIndexOfPostalCode)) {
            _tmpPostalCode = null
          } else {
            _tmpPostalCode = _stmt.getText(_columnIndexOfPostalCode)
          }
          val _tmpEmploymentType: String?
          if (_stmt.isNull(_columnIndexOfEmploymentType)) {
            _tmpEmploymentType = null
          } else {
            _tmpEmploymentType = _stmt.getText(_columnIndexOfEmploymentType)
          }
          val _tmpCompanyName: String?
          if (_stmt.isNull(_columnIndexOfCompanyName)) {
            _tmpCompanyName = null
          } else {
            _tmpCompanyName = _stmt.getText(_columnIndexOfCompanyName)
          }
          val _tmpPosition: String?
          if (_stmt.isNull(_columnIndexOfPosition)) {
            _tmpPosition = null
          } else {
            _tmpPosition = _stmt.getText(_columnIndexOfPosition)
          }
          val _tmpMonthlyIncome: Long?
          if (_stmt.isNull(_columnIndexOfMonthlyIncome)) {
            _tmpMonthlyIncome = null
          } else {
            _tmpMonthlyIncome = _stmt.getLong(_columnIndexOfMonthlyIncome)
          }
          val _tmpStartDate: String?
          if (_stmt.isNull(_columnIndexOfStartDate)) {
            _tmpStartDate = null
          } else {
            _tmpStartDate = _stmt.getText(_columnIndexOfStartDate)
          }
          val _tmpCompanyAddress: String?
          if (_stmt.isNull(_columnIndexOfCompanyAddress)) {
            _tmpCompanyAddress = null
          } else {
            _tmpCompanyAddress = _stmt.getText(_columnIndexOfCompanyAddress)
          }
          val _tmpCompanyPhone: String?
          if (_stmt.isNull(_columnIndexOfCompanyPhone)) {
            _tmpCompanyPhone = null
          } else {
            _tmpCompanyPhone = _stmt.getText(_columnIndexOfCompanyPhone)
          }
          val _tmpCreditLimit: Long?
          if (_stmt.isNull(_columnIndexOfCreditLimit)) {
            _tmpCreditLimit = null
          } else {
            _tmpCreditLimit = _stmt.getLong(_columnIndexOfCreditLimit)
          }
          val _tmpLimitCreatedDate: String?
          if (_stmt.isNull(_columnIndexOfLimitCreatedDate)) {
            _tmpLimitCreatedDate = null
          } else {
            _tmpLimitCreatedDate = _stmt.getText(_columnIndexOfLimitCreatedDate)
          }
          val _tmpLimitUpdatedDate: String?
          if (_stmt.isNull(_columnIndexOfLimitUpdatedDate)) {
            _tmpLimitUpdatedDate = null
          } else {
            _tmpLimitUpdatedDate = _stmt.getText(_columnIndexOfLimitUpdatedDate)
          }
          // Third copy of the mapping. A property added to CustomerEntity has to be read here as
          // well as in observeById and getById.
          _result = CustomerEntity(
            id = _tmpId,
            customerNumber = _tmpCustomerNumber,
            fullName = _tmpFullName,
            email = _tmpEmail,
            phoneNumber = _tmpPhoneNumber,
            verificationStatus = _tmpVerificationStatus,
            createdDate = _tmpCreatedDate,
            nationalId = _tmpNationalId,
            birthDate = _tmpBirthDate,
            placeOfBirth = _tmpPlaceOfBirth,
            gender = _tmpGender,
            address = _tmpAddress,
            province = _tmpProvince,
            city = _tmpCity,
            district = _tmpDistrict,
            village = _tmpVillage,
            postalCode = _tmpPostalCode,
            employmentType = _tmpEmploymentType,
            companyName = _tmpCompanyName,
            position = _tmpPosition,
            monthlyIncome = _tmpMonthlyIncome,
            startDate = _tmpStartDate,
            companyAddress = _tmpCompanyAddress,
            companyPhone = _tmpCompanyPhone,
            creditLimit = _tmpCreditLimit,
            limitCreatedDate = _tmpLimitCreatedDate,
            limitUpdatedDate = _tmpLimitUpdatedDate,
          )
        } else {
          // An empty table lands here, so collectors see null both before the first insert and
          // after deleteAll.
          _result = null
        }
        // The value returned here is what the Flow emits for this run.
        return@createFlow _result
      } finally {
        // Closed on every path, as in the other read methods, before the emission is delivered.
        _stmt.close()
      }
    }
  }

  /**
   * Removes every customer row in one write transaction. Collectors of observe and observeById
   * then query again and receive null.
   */
  public override suspend fun deleteAll() {
    // With no WHERE clause this matches every row. An already empty table is not an error; the
    // statement simply removes nothing.
    val _sql: String = "DELETE FROM customer"
    // The function returns Unit, so the Boolean from step(), which is the last expression of the
    // block, is discarded rather than passed to the caller.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // One step executes the DELETE. It produces no result rows, so nothing is read back.
        _stmt.step()
      } finally {
        // The statement is closed even if the DELETE throws, so it does not outlive the
        // transaction.
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Lists the type converter classes this DAO needs. The list is empty because every column is
     * bound and read directly as text or long.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
