/*
 * Persists one terminal keyed by resourceId, with its name, secret, status, serial number and
 * identifier strings, plus plain Long links to a position, spec and customer. Lombok @Data makes
 * equals field-based, which the tests rely on when comparing found entities.
 */
package com.ai.bss.terminal.model;

import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import lombok.Data;

@Data
@Entity
public class Terminal {

    @Id
    private Long resourceId;
    private String resourceName;
    private String resourceSecret;
    private String dataStatus;
    private String terminalSN;
    private Long iotAppTypeId;
    private String iccid;
    private String imei;
    private String imsi;
    private String msisdn;
    private Long positionId;
    private Long specId;
    private Long customerId;
}
