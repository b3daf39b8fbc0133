/*
 * Room database implementation for the pinjam100 app, covering seven tables: customer, document,
 * rekening, loan_application, loan_installment, transaction_history and limits. On open, Room asks
 * the delegate from createOpenDelegate to create the tables (createAllTables) or to check them
 * against declared column maps (onValidateSchema). onOpen then starts the invalidation tracker
 * built by createInvalidationTracker, which watches the same seven table names. Each DAO
 * implementation is built lazily on its first accessor call and receives this database. Table
 * names appear in createAllTables, dropAllTables, onValidateSchema, the tracker list and
 * clearAllTables, so renaming or adding a table means changing all five places together.
 */
package com.brilelor.pinjam100.core.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

import com.brilelor.pinjam100.data.customer.local.CustomerDao
import com.brilelor.pinjam100.data.customer.local.CustomerDao_Impl
import com.brilelor.pinjam100.data.document.local.DocumentDao
import com.brilelor.pinjam100.data.document.local.DocumentDao_Impl
import com.brilelor.pinjam100.data.installment.local.LoanInstallmentDao
import com.brilelor.pinjam100.data.installment.local.LoanInstallmentDao_Impl
import com.brilelor.pinjam100.data.limit.local.LimitDao
import com.brilelor.pinjam100.data.limit.local.LimitDao_Impl
import com.brilelor.pinjam100.data.loanapplication.local.LoanApplicationDao
import com.brilelor.pinjam100.data.loanapplication.local.LoanApplicationDao_Impl
import com.brilelor.pinjam100.data.rekening.local.RekeningDao
import com.brilelor.pinjam100.data.rekening.local.RekeningDao_Impl
import com.brilelor.pinjam100.data.transaction.local.TransactionHistoryDao
import com.brilelor.pinjam100.data.transaction.local.TransactionHistoryDao_Impl

import kotlin.reflect.KClass

/**
 * Concrete AppDatabase that Room instantiates. It holds one lazily created DAO per interface and
 * supplies the schema callbacks Room runs when a connection is opened.
 */
@Suppress(names = ["CAST_NEVER_SUCCEEDS", "DEPRECATION", "REDUNDANT_PROJECTION",
    "REMOVAL", "UNREACHABLE_CODE", "UNUSED_EXPRESSION"])
public class AppDatabase_Impl : AppDatabase() {
  /**
   * Kotlin's default lazy is synchronized, so concurrent first calls to customerDao() still build
   * exactly one CustomerDao_Impl. Passing this lets the DAO run its queries through this database.
   * The six fields below follow the same pattern.
   */
  private val _customerDao: Lazy<CustomerDao> = lazy {
    CustomerDao_Impl(this)
  }

  private val _documentDao: Lazy<DocumentDao> = lazy {
    DocumentDao_Impl(this)
  }

  private val _rekeningDao: Lazy<RekeningDao> = lazy {
    RekeningDao_Impl(this)
  }

  private val _loanApplicationDao: Lazy<LoanApplicationDao> = lazy {
    LoanApplicationDao_Impl(this)
  }

  private val _loanInstallmentDao: Lazy<LoanInstallmentDao> = lazy {
    LoanInstallmentDao_Impl(this)
  }

  private val _transactionHistoryDao: Lazy<TransactionHistoryDao> = lazy {
    TransactionHistoryDao_Impl(this)
  }

  private val _limitDao: Lazy<LimitDao> = lazy {
    LimitDao_Impl(this)
  }

  /**
   * Room calls this to get the callbacks it uses when opening the database. Version 1 is the
   * schema version. The first hash string must equal the value createAllTables writes into
   * room_master_table, so the two literals have to be changed together.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1,
        "625c380644dab62ae694979fa05bb4b2", "581ba9ae4c0cc93de1813747a1672824") {
      // Runs on a database that has no tables yet. IF NOT EXISTS makes a repeated run harmless.
      // Each column's type and NOT NULL flag must agree with the matching TableInfo.Column in
      // onValidateSchema, or validation on a later open reports a mismatch.
      public override fun createAllTables(connection: SQLiteConnection) {
        // Only the first seven columns are NOT NULL. The other twenty, from nationalId to
        // limitUpdatedDate, accept NULL, so a row can be inserted with identity and contact data
        // alone and the remaining fields filled in later.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `customer` (`id` TEXT NOT NULL, `customerNumber` TEXT NOT NULL, `fullName` TEXT NOT NULL, `email` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL, `verificationStatus` TEXT NOT NULL, `createdDate` TEXT NOT NULL, `nationalId` TEXT, `birthDate` TEXT, `placeOfBirth` TEXT, `gender` TEXT, `address` TEXT, `province` TEXT, `city` TEXT, `district` TEXT, `village` TEXT, `postalCode` TEXT, `employmentType` TEXT, `companyName` TEXT, `position` TEXT, `monthlyIncome` INTEGER, `startDate` TEXT, `companyAddress` TEXT, `companyPhone` TEXT, `creditLimit` INTEGER, `limitCreatedDate` TEXT, `limitUpdatedDate` TEXT, PRIMARY KEY(`id`))")
        // customerId has no FOREIGN KEY clause and no index here or in any table below. Deleting a
        // customer therefore leaves its document, rekening, loan and limit rows in place unless
        // code deletes them explicitly.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `document` (`id` TEXT NOT NULL, `customerId` TEXT NOT NULL, `type` TEXT NOT NULL, `fileUrl` TEXT, `verificationStatus` TEXT NOT NULL, `verifiedBy` TEXT, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `rekening` (`id` TEXT NOT NULL, `customerId` TEXT NOT NULL, `namaBank` TEXT NOT NULL, `noRekening` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // interestRate is REAL while loanAmount and tenorMonths are INTEGER, so a rate such as 1.5
        // is stored exactly as entered, and amounts are whole numbers.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `loan_application` (`id` TEXT NOT NULL, `applicationId` TEXT NOT NULL, `customerId` TEXT NOT NULL, `loanAmount` INTEGER NOT NULL, `tenorMonths` INTEGER NOT NULL, `interestRate` REAL NOT NULL, `purpose` TEXT, `status` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // installmentSequence is INTEGER, so ordering by it puts 2 before 10. Ordering by the TEXT
        // column installmentNumber would compare as strings and place "10" before "2".
        connection.execSQL("CREATE TABLE IF NOT EXISTS `loan_installment` (`id` TEXT NOT NULL, `loanApplicationId` TEXT NOT NULL, `installmentNumber` TEXT NOT NULL, `installmentSequence` INTEGER NOT NULL, `dueDate` TEXT NOT NULL, `installmentAmount` INTEGER NOT NULL, `paidAmount` INTEGER NOT NULL, `status` TEXT NOT NULL, `paidDate` TEXT, `createdDate` TEXT NOT NULL, `updatedDate` TEXT, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `transaction_history` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `referenceNumber` TEXT NOT NULL, `amount` REAL NOT NULL, `date` TEXT NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // The primary key is customerId, not id, so the table holds at most one row per customer.
        // A second insert for the same customerId collides on the key, and the result depends on
        // the conflict strategy of the insert that writes it.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `limits` (`customerId` TEXT NOT NULL, `id` TEXT NOT NULL, `creditLimit` REAL NOT NULL, `availableLimit` REAL NOT NULL, `createdDate` TEXT NOT NULL, `updatedDate` TEXT NOT NULL, PRIMARY KEY(`customerId`))")
        // Bookkeeping table Room reads on later opens to compare the stored schema hash with this
        // delegate's hash.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps a single row under the fixed id, so re-creating the tables
        // overwrites the stored hash rather than adding a second row.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '625c380644dab62ae694979fa05bb4b2')")
      }

      // Drops only the seven entity tables. room_master_table is kept, and its row is overwritten
      // the next time createAllTables runs. If a table is added to createAllTables without a
      // matching drop here, it survives any drop-and-recreate pass.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `customer`")
        connection.execSQL("DROP TABLE IF EXISTS `document`")
        connection.execSQL("DROP TABLE IF EXISTS `rekening`")
        connection.execSQL("DROP TABLE IF EXISTS `loan_application`")
        connection.execSQL("DROP TABLE IF EXISTS `loan_installment`")
        connection.execSQL("DROP TABLE IF EXISTS `transaction_history`")
        connection.execSQL("DROP TABLE IF EXISTS `limits`")
      }

      // Left empty, so a freshly created database starts with no rows in any table.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Starts change tracking on each opened connection. Without it, writes to the tracked tables
      // would not notify observers of query results.
      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      // Runs before migrations. The shadow-table map in createInvalidationTracker is empty, so
      // none of the tables declared here is an FTS table that relies on those triggers.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      // Left empty, so nothing is adjusted after a migration finishes.
      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // For each table in creation order, this builds the expected TableInfo, reads the live table
      // with TableInfo.read and compares the two. It returns a failure at the first table that
      // differs, so at most one table is reported per open. For example, if customer.email were
      // nullable on disk, customer would fail and the later tables would go unchecked.
      public override fun onValidateSchema(connection: SQLiteConnection):
          RoomOpenDelegate.ValidationResult {
        val _columnsCustomer: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Arguments are the column name, declared type, the NOT NULL flag, then the position in
        // the primary key. Position 1 marks the first (and only) key column and 0 marks a column
        // outside the key, matching PRIMARY KEY(`id`) above. null means no DEFAULT clause is
        // expected.
        _columnsCustomer.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsCustomer.put("customerNumber", TableInfo.Column("customerNumber", "TEXT", true, 0,
            null, 1))
        _columnsCustomer.put("fullName", TableInfo.Column("fullName", "TEXT", true, 0, null, 1))
        _columnsCustomer.put("email", TableInfo.Column("email", "TEXT", true, 0, null, 1))
        _columnsCustomer.put("phoneNumber", TableInfo.Column("phoneNumber", "TEXT", true, 0, null,
            1))
        _columnsCustomer.put("verificationStatus",
            TableInfo.Column("verificationStatus", "TEXT", true, 0, null, 1))
        _columnsCustomer.put("createdDate", TableInfo.Column("createdDate", "TEXT", true, 0, null,
            1))
        _columnsCustomer.put("nationalId", TableInfo.Column("nationalId", "TEXT", false, 0, null,
            1))
        _columnsCustomer.put("birthDate", TableInfo.Column("birthDate", "TEXT", false, 0, null, 1))
        _columnsCustomer.put("placeOfBirth", TableInfo.Column("placeOfBirth", "TEXT", false, 0,
            null, 1))
        _columnsCustomer.put("gender", TableInfo.Column("gender", "TEXT", false, 0, null, 1))
        _columnsCustomer.put("address", TableInfo.Column("address", "TEXT", false, 0, null, 1))
        _columnsCustomer.put("province", TableInfo.Column("province", "TEXT", false, 0, null, 1))
        _columnsCustomer.put("city", TableInfo.Column("city", "TEXT", false, 0, null, 1))
        _columnsCustomer.put("district", TableInfo.Column("district", "TEXT", false, 0, null, 1))
        _columnsCustomer.put("village", TableInfo.Column("village", "TEXT", false, 0, null, 1))
        _columnsCustomer.put("postalCode", TableInfo.Column("postalCode", "TEXT", false, 0, null,
            1))
        _columnsCustomer.put("employmentType", TableInfo.Column("employmentType", "TEXT", false, 0,
            null, 1))
        _columnsCustomer.put("companyName", TableInfo.Column("companyName", "TEXT", false, 0, null,
            1))
        _columnsCustomer.put("position", TableInfo.Column("position", "TEXT", false, 0, null, 1))
        _columnsCustomer.put("monthlyIncome", TableInfo.Column("monthlyIncome", "INTEGER", false, 0,
            null, 1))
        _columnsCustomer.put("startDate", TableInfo.Column("startDate", "TEXT", false, 0, null, 1))
        _columnsCustomer.put("companyAddress", TableInfo.Column("companyAddress", "TEXT", false, 0,
            null, 1))
        _columnsCustomer.put("companyPhone", TableInfo.Column("companyPhone", "TEXT", false, 0,
            null, 1))
        _columnsCustomer.put("creditLimit", TableInfo.Column("creditLimit", "INTEGER", false, 0,
            null, 1))
        _columnsCustomer.put("limitCreatedDate", TableInfo.Column("limitCreatedDate", "TEXT", false,
            0, null, 1))
        _columnsCustomer.put("limitUpdatedDate", TableInfo.Column("limitUpdatedDate", "TEXT", false,
            0, null, 1))
        // Both sets are left empty, so any foreign key or index on the live customer table makes
        // the comparison fail. Adding one to the entity requires adding it to the CREATE statement
        // and to these sets.
        val _foreignKeysCustomer: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCustomer: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCustomer: TableInfo = TableInfo("customer", _columnsCustomer, _foreignKeysCustomer,
            _indicesCustomer)
        val _existingCustomer: TableInfo = TableInfo.read(connection, "customer")
        // Equality covers the table name, every column's type, nullability and key position, and
        // the foreign key and index sets. A single difference in any column is enough to fail.
        if (!_infoCustomer.equals(_existingCustomer)) {
          // The message names the table and its entity class, then prints the expected and found
          // TableInfo one after the other. trimMargin removes everything up to each leading '|',
          // so only the text after the bars remains.
          return RoomOpenDelegate.ValidationResult(false, """
              |customer(com.brilelor.pinjam100.data.customer.local.CustomerEntity).
              | Expected:
              |""".trimMargin() + _infoCustomer + """
              |
              | Found:
              |""".trimMargin() + _existingCustomer)
        }
        val _columnsDocument: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDocument.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsDocument.put("customerId", TableInfo.Column("customerId", "TEXT", true, 0, null, 1))
        _columnsDocument.put("type", TableInfo.Column("type", "TEXT", true, 0, null, 1))
        _columnsDocument.put("fileUrl", TableInfo.Column("fileUrl", "TEXT", false, 0, null, 1))
        _columnsDocument.put("verificationStatus",
            TableInfo.Column("verificationStatus", "TEXT", true, 0, null, 1))
        _columnsDocument.put("verifiedBy", TableInfo.Column("verifiedBy", "TEXT", false, 0, null,
            1))
        val _foreignKeysDocument: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDocument: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDocument: TableInfo = TableInfo("document", _columnsDocument, _foreignKeysDocument,
            _indicesDocument)
        // Read for the document table only after customer has passed, following the same
        // early-return pattern as above.
        val _existingDocument: TableInfo = TableInfo.read(connection, "document")
        if (!_infoDocument.equals(_existingDocument)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |document(com.brilelor.pinjam100.data.document.local.DocumentEntity).
              | Expected:
              |""".trimMargin() + _infoDocument + """
              |
              | Found:
              |""".trimMargin() + _existingDocument)
        }
        val _columnsRekening: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsRekening.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsRekening.put("customerId", TableInfo.Column("customerId", "TEXT", true, 0, null, 1))
        _columnsRekening.put("namaBank", TableInfo.Column("namaBank", "TEXT", true, 0, null, 1))
        // All four rekening columns are NOT NULL and TEXT, matching the CREATE statement, so a row
        // without a bank name or account number is rejected by the database itself.
        _columnsRekening.put("noRekening", TableInfo.Column("noRekening", "TEXT", true, 0, null, 1))
        val _foreignKeysRekening: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesRekening: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoRekening: TableInfo = TableInfo("rekening", _columnsRekening,
            _foreignKeysRekening, _indicesRekening)
        val _existingRekening: TableInfo = TableInfo.read(connection, "rekening")
        if (!_infoRekening.equals(_existingRekening)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |rekening(com.brilelor.pinjam100.data.rekening.local.RekeningEntity).
              | Expected:
              |""".trimMargin() + _infoRekening + """
              |
              | Found:
              |""".trimMargin() + _existingRekening)
        }
        val _columnsLoanApplication: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsLoanApplication.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsLoanApplication.put("applicationId",
            TableInfo.Column("applicationId", "TEXT", true, 0, null, 1))
        _columnsLoanApplication.put("customerId",
            TableInfo.Column("customerId", "TEXT", true, 0, null, 1))
        _columnsLoanApplication.put("loanAmount",
            TableInfo.Column("loanAmount", "INTEGER", true, 0, null, 1))
        _columnsLoanApplication.put("tenorMonths",
            TableInfo.Column("tenorMonths", "INTEGER", true, 0, null, 1))
        // REAL must match the CREATE statement exactly. Declaring interestRate as INTEGER here
        // would make validation fail even though SQLite would still store the values.
        _columnsLoanApplication.put("interestRate",
            TableInfo.Column("interestRate", "REAL", true, 0, null, 1))
        _columnsLoanApplication.put("purpose", TableInfo.Column("purpose", "TEXT", false, 0, null,
            1))
        _columnsLoanApplication.put("status", TableInfo.Column("status", "TEXT", true, 0, null, 1))
        val _foreignKeysLoanApplication: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesLoanApplication: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoLoanApplication: TableInfo = TableInfo("loan_application",
            _columnsLoanApplication, _foreignKeysLoanApplication, _indicesLoanApplication)
        val _existingLoanApplication: TableInfo = TableInfo.read(connection, "loan_application")
        if (!_infoLoanApplication.equals(_existingLoanApplication)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |loan_application(com.brilelor.pinjam100.data.loanapplication.local.LoanApplicationEntity).
              | Expected:
              |""".trimMargin() + _infoLoanApplication + """
              |
              | Found:
              |""".trimMargin() + _existingLoanApplication)
        }
        val _columnsLoanInstallment: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsLoanInstallment.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsLoanInstallment.put("loanApplicationId",
            TableInfo.Column("loanApplicationId", "TEXT", true, 0, null, 1))
        _columnsLoanInstallment.put("installmentNumber",
            TableInfo.Column("installmentNumber", "TEXT", true, 0, null, 1))
        _columnsLoanInstallment.put("installmentSequence",
            TableInfo.Column("installmentSequence", "INTEGER", true, 0, null, 1))
        // dueDate is NOT NULL, while paidDate and updatedDate further down accept NULL, matching
        // the CREATE statement for loan_installment.
        _columnsLoanInstallment.put("dueDate", TableInfo.Column("dueDate", "TEXT", true, 0, null, 1))
        _columnsLoanInstallment.put("installmentAmount",
            TableInfo.Column("installmentAmount", "INTEGER", true, 0, null, 1))
        _columnsLoanInstallment.put("paidAmount",
            TableInfo.Column("paidAmount", "INTEGER", true, 0, null, 1))
        _columnsLoanInstallment.put("status", TableInfo.Column("status", "TEXT", true, 0, null, 1))
        _columnsLoanInstallment.put("paidDate", TableInfo.Column("paidDate", "TEXT", false, 0, null,
            1))
        _columnsLoanInstallment.put("createdDate", TableInfo.Column("createdDate", "TEXT", true, 0,
            null, 1))
        _columnsLoanInstallment.put("updatedDate", TableInfo.Column("updatedDate", "TEXT", false, 0,
            null, 1))
        val _foreignKeysLoanInstallment: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesLoanInstallment: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoLoanInstallment: TableInfo = TableInfo("loan_installment",
            _columnsLoanInstallment, _foreignKeysLoanInstallment, _indicesLoanInstallment)
        val _existingLoanInstallment: TableInfo = TableInfo.read(connection, "loan_installment")
        if (!_infoLoanInstallment.equals(_existingLoanInstallment)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |loan_installment(com.brilelor.pinjam100.data.installment.local.LoanInstallmentEntity).
              | Expected:
              |""".trimMargin() + _infoLoanInstallment + """
              |
              | Found:
              |""".trimMargin() + _existingLoanInstallment)
        }
        val _columnsTransactionHistory: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsTransactionHistory.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsTransactionHistory.put("type", TableInfo.Column("type", "TEXT", true, 0, null, 1))
        _columnsTransactionHistory.put("referenceNumber",
            TableInfo.Column("referenceNumber", "TEXT", true, 0, null, 1))
        // amount is REAL and NOT NULL, matching the transaction_history CREATE statement. An
        // INTEGER column on disk would fail here.
        _columnsTransactionHistory.put("amount",
            TableInfo.Column("amount", "REAL", true, 0, null, 1))
        _columnsTransactionHistory.put("date", TableInfo.Column("date", "TEXT", true, 0, null, 1))
        _columnsTransactionHistory.put("status", TableInfo.Column("status", "TEXT", true, 0, null,
            1))
        val _foreignKeysTransactionHistory: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTransactionHistory: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTransactionHistory: TableInfo = TableInfo("transaction_history",
            _columnsTransactionHistory, _foreignKeysTransactionHistory,
            _indicesTransactionHistory)
        val _existingTransactionHistory: TableInfo = TableInfo.read(connection,
            "transaction_history")
        if (!_infoTransactionHistory.equals(_existingTransactionHistory)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |transaction_history(com.brilelor.pinjam100.data.transaction.local.TransactionHistoryEntity).
              | Expected:
              |""".trimMargin() + _infoTransactionHistory + """
              |
              | Found:
              |""".trimMargin() + _existingTransactionHistory)
        }
        val _columnsLimits: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // customerId carries key position 1 and id carries 0, mirroring PRIMARY KEY(`customerId`).
        // If the key were moved to id in only one of the two places, the limits check would fail.
        _columnsLimits.put("customerId", TableInfo.Column("customerId", "TEXT", true, 1, null, 1))
        _columnsLimits.put("id", TableInfo.Column("id", "TEXT", true, 0, null, 1))
        // creditLimit and availableLimit are REAL in this table, while customer.creditLimit is
        // declared INTEGER. Each declaration is checked only against its own table.
        _columnsLimits.put("creditLimit", TableInfo.Column("creditLimit", "REAL", true, 0, null, 1))
        _columnsLimits.put("availableLimit",
            TableInfo.Column("availableLimit", "REAL", true, 0, null, 1))
        _columnsLimits.put("createdDate", TableInfo.Column("createdDate", "TEXT", true, 0, null, 1))
        _columnsLimits.put("updatedDate", TableInfo.Column("updatedDate", "TEXT", true, 0, null, 1))
        val _foreignKeysLimits: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesLimits: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoLimits: TableInfo = TableInfo("limits", _columnsLimits, _foreignKeysLimits,
            _indicesLimits)
        val _existingLimits: TableInfo = TableInfo.read(connection, "limits")
        if (!_infoLimits.equals(_existingLimits)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |limits(com.brilelor.pinjam100.data.limit.local.LimitEntity).
              | Expected:
              |""".trimMargin() + _infoLimits + """
              |
              | Found:
              |""".trimMargin() + _existingLimits)
        }
        // Reached only when all seven tables matched their expected TableInfo. The null message is
        // used because there is nothing to report.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * The shadow-table and view maps are empty because no FTS tables or views are declared. The
   * seven names listed are the tables whose writes notify observers. A table missing from this
   * list would be written without observers being told.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, MutableSet<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "customer", "document",
        "rekening", "loan_application", "loan_installment", "transaction_history", "limits")
  }

  /**
   * Deletes the rows of the seven listed tables but keeps the tables themselves. room_master_table
   * is not listed, so its stored hash survives. The false flag fits the empty foreign key sets
   * that onValidateSchema expects for every table.
   */
  public override fun clearAllTables() {
    super.performClear(false, "customer", "document", "rekening", "loan_application",
        "loan_installment", "transaction_history", "limits")
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports needing. Room uses
   * this map to pair converters supplied when the database is built with the DAOs that use them.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(CustomerDao::class, CustomerDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(DocumentDao::class, DocumentDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(RekeningDao::class, RekeningDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(LoanApplicationDao::class, LoanApplicationDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(LoanInstallmentDao::class, LoanInstallmentDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(TransactionHistoryDao::class, TransactionHistoryDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(LimitDao::class, LimitDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Empty because the schema declares no auto-migration specs.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns an empty list whatever specs are passed in, so no automatic migration path leaves
   * version 1.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      @JvmSuppressWildcards AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each accessor returns its lazily built instance, so repeated calls on one database object
   * return the same DAO. The first call creates it.
   */
  public override fun customerDao(): CustomerDao = _customerDao.value

  public override fun documentDao(): DocumentDao = _documentDao.value

  public override fun rekeningDao(): RekeningDao = _rekeningDao.value

  public override fun loanApplicationDao(): LoanApplicationDao = _loanApplicationDao.value

  public override fun loanInstallmentDao(): LoanInstallmentDao = _loanInstallmentDao.value

  public override fun transactionHistoryDao(): TransactionHistoryDao =
      _transactionHistoryDao.value

  public override fun limitDao(): LimitDao = _limitDao.value
}
