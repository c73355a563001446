/*
 * Declares Spring Data JPA queries over Terminal, which Spring implements from each method name,
 * plus one hand-written JPQL query. Single-result methods return null when nothing matches and
 * throw when more than one row does, so they suit columns expected to be unique. The ResourceIdNot
 * variants return matches other than one given resource id. JpaSpecificationExecutor is extended
 * raw, so specification queries are unchecked.
 */
package com.ai.bss.terminal.repository;

import com.ai.bss.terminal.model.Terminal;

import java.io.Serializable;
import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface TerminalRepository extends JpaRepository<Terminal, Serializable>, JpaSpecificationExecutor {


    /**
     * Define the cache name
     */
    String TERMINAL_CACHE_NAME = "terminal";

    /**
     * query by resourceId and status
     *
     * @param resourceId resource id of the terminal
     * @param dataStatus data status of the terminal
     * @return the matching terminal
     */
    Terminal findByResourceIdAndDataStatus(long resourceId, String dataStatus);

    Terminal findByTerminalSNAndIotAppTypeId(String terminalSN, Long iotAppTypeId);

    Terminal findByTerminalSNAndIotAppTypeIdAndIccid(String terminalSN, Long iotAppTypeId, String iccid);

    Terminal findByResourceIdAndResourceSecretAndDataStatus(Long resourceId, String resourceSecret, String dataStatus);

    Terminal findByImei(String imei);

    /**
     * Either condition matches, so an imei on one terminal and a resourceId on another yields two
     * rows and the single-result call throws.
     */
    Terminal findByImeiOrResourceId(String imei, Long resourceId);

    List<Terminal> findByTerminalSNAndDataStatus(String terminalSN, String dataStatus);

    List<Terminal> findByIccidAndDataStatus(String iccid, String dataStatus);

    List<Terminal> findByMsisdnAndDataStatus(String msisdn, String dataStatus);
    List<Terminal> findByIccidAndDataStatusAndResourceIdNot(String iccid, String dataStatus, Long resourceId);

    List<Terminal> findByMsisdnAndDataStatusAndResourceIdNot(String msisdn, String dataStatus, Long resourceId);
    /**
     * Spring Data splits on Or before And, so this reads terminalSN = sn or (iccid = iccid and
     * dataStatus = datastatus); a serial match ignores data status.
     */
    List<Terminal> findByTerminalSNOrIccidAndDataStatus(String sn, String iccid, String datastatus);

    /**
     * Same grouping as above: a serial match is returned whatever its data status.
     */
    List<Terminal> findByTerminalSNOrMsisdnAndDataStatus(String sn, String msisdn, String datastatus);

    List<Terminal> findByPositionId(Long positionId);

    List<Terminal> findBySpecIdAndDataStatus(Long specId, String dataStatus);
    List<Terminal> findBySpecIdAndDataStatusAndCustomerIdIn(Long specId, String dataStatus, List<Long> customerId);

    List<Terminal> findByIotAppTypeId(Long iotAppTypeId);

    Terminal findByResourceIdAndSpecId(Long resourceId, Long specId);
    Terminal findByResourceIdAndCustomerId(Long resourceId, Long customerId);

    /**
     * The resourceId holds for both branches: iccid not null, or imsi not null and msisdn null.
     */
    @Query("select t from Terminal t where t.resourceId = ?1 and (t.iccid is not null or t.imsi is not null and t.msisdn is null)")
    Terminal findByResourceIdAndIccidIsNotNullOrImsiIsNotNullAndMsisdnIsNull(Long resourceId);

    /**
     * Matches a row equal on any one of the three columns; a null argument becomes an is-null
     * condition, so passing null for imsi also matches every terminal without one.
     */
    Terminal findByIccidOrImsiOrMsisdn(String iccid, String imsi, String msisdn);

    List<Terminal> findBySpecIdAndCustomerIdAndResourceName(Long specId, Long customerId, String resourceName);

    List<Terminal> findBySpecIdAndCustomerIdAndResourceNameAndResourceIdNot(Long specId, Long customerId, String resourceName, Long resourceId);

    List<Terminal> findBySpecIdAndCustomerIdAndTerminalSN(Long specId, Long customerId, String terminalSN);

    List<Terminal> findBySpecIdAndCustomerIdAndTerminalSNAndResourceIdNot(Long specId, Long customerId, String terminalSN, Long resourceId);

    List<Terminal> findByImeiAndResourceIdIsNot(String imei, Long resourceId);
}
